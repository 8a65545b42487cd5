package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.R;
import com.torrorio.alexa.talk.SettingsActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import base.common.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ShareClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        AppUtils.logEvent(StringFog.decodeString(""));
        try {
            String shareBody = activity.getString(R.string.share_info) + StringFog.decodeString("WTwmPT40fGBoLyckIHE3Iy4kKS1hLysofSAgPTsraCc/NyxkITwrMSUtMHohK3E=") + activity.getPackageName();
            Intent intent = new Intent(StringFog.decodeString("Mjo2OyEuImEuMT8gNyt+LSI3LCchYhcAHBc="));
            intent.setType(StringFog.decodeString("JzEqPWE3Ki4uMQ=="));
            intent.putExtra(StringFog.decodeString("Mjo2OyEuImEuMT8gNyt+KTk3NylhGAEdBg=="), shareBody);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
