package app.ui.actions;

import android.view.View;

import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.R;
import com.torrorio.alexa.talk.StringFog;

import app.ui.PremiumChecker;
import app.report.DiagnosticReport;
import app.cache.TalkService;
import app.playback.AudioPlayer;
import base.common.util.AppUtils;

public final class SendClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SendClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        if (mainActivity.player.state == AudioPlayer.PlaybackState.PLAYING) {
            mainActivity.player.cancel();
            return;
        }
        AppUtils.logEvent(StringFog.decrypt(""));
        String trimmedInput = mainActivity.getInputText().trim();
        if (trimmedInput.isEmpty()) {
            PremiumChecker.showMessage(mainActivity.getApplicationContext(), R.string.text_empty_tip);
            return;
        }
        DiagnosticReport.Builder builder = new DiagnosticReport.Builder();
        builder.addLocaleInfo();
        builder.addAudioSettings();
        DiagnosticReport report = builder.build();
        // result is not used
        StringFog.decrypt("");
        AppUtils.saveReport(report, true);
        mainActivity.progressDialog.show();
        TalkService.InstanceHolder.INSTANCE.synthesize(1, trimmedInput, new MainSynthesizeListener(mainActivity, trimmedInput, report));
    }
}
