package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.HistoryActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import app.ui.PrefsEditor;
import app.storage.PrefsProvider;
import base.common.util.AppUtils;

public final class HistoryClearListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public HistoryClearListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PrefsEditor prefsEditor;
        HistoryActivity historyActivity = this.activity;
        Objects.requireNonNull(historyActivity);
        prefsEditor = PrefsProvider.getInstance();
        prefsEditor.remove(StringFog.decrypt("Oz0hPSE1Pw=="));
        prefsEditor.apply();
        historyActivity.setHistory(null);
        AppUtils.logEvent(StringFog.decrypt(""));
    }
}
