package app.ui.actions;

import com.torrorio.alexa.talk.HistoryActivity;
import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.StringFog;

import app.cache.TalkException;
import app.cache.TalkService;
import app.report.DiagnosticReport;
import app.ui.PrefsEditor;
import base.common.util.AppUtils;

public class MainSynthesizeListener implements TalkService.SynthesizeListener {
    public final MainActivity activity;
    public final String query;
    public final DiagnosticReport report;

    public MainSynthesizeListener(MainActivity mainActivity, String talkQuery, DiagnosticReport report) {
        this.activity = mainActivity;
        this.query = talkQuery;
        this.report = report;
    }

    @Override
    public void onSuccess(String fileUri) {
        activity.progressDialog.dismiss();
        activity.player.play(fileUri, 0L);
        PrefsEditor edit = activity.prefsEditor;
        edit.putBoolean(StringFog.decodeString("MiQiFiE3IyEYPi8="), true);
        edit.apply();
        activity.successCount++;
        HistoryActivity.addEntry(query);
        StringFog.decodeString("");
        AppUtils.markReported(report, true);
    }

    @Override
    public void onError(TalkException talkException) {
        activity.progressDialog.dismiss();
        MainActivity.showError(activity, talkException);
        activity.successCount = 0;
        StringFog.decodeString("");
        AppUtils.markReported(report, true);
    }
}
