package app.ui.actions;

import com.torrorio.alexa.talk.AutoPlayService;
import com.torrorio.alexa.talk.StringFog;

import app.cache.TalkException;
import app.cache.TalkService;
import app.report.DiagnosticReport;
import base.common.util.AppUtils;

public class AutoPlaySynthesizeListener implements TalkService.SynthesizeListener {
    public final AutoPlayService service;
    public final DiagnosticReport report;

    public AutoPlaySynthesizeListener(AutoPlayService autoPlayService, DiagnosticReport report) {
        this.service = autoPlayService;
        this.report = report;
    }

    @Override
    public void onSuccess(String fileUri) {
        service.player.play(fileUri, 0L);
        StringFog.decodeString("");
        AppUtils.markReported(report, true);
    }

    @Override
    public void onError(TalkException talkException) {
        StringFog.decodeString("");
        AppUtils.markReported(report, true);
    }
}
