package app.ui.actions;

import com.torrorio.alexa.talk.AutoPlayService;
import com.torrorio.alexa.talk.StringFog;

import app.cache.TalkException;
import app.cache.TalkService;
import app.report.DiagnosticReport;
import base.common.util.AppUtils;

public class AutoPlaySynthesizeListener implements TalkService.SynthesizeListener {
    public final AutoPlayService service;
    public final DiagnosticReport host;

    public AutoPlaySynthesizeListener(AutoPlayService autoPlayService, DiagnosticReport host) {
        this.service = autoPlayService;
        this.host = host;
    }

    @Override
    public void onSuccess(String str) {
        service.player.play(str, 0L);
        StringFog.decodeString("");
        AppUtils.markReported(host, true);
    }

    @Override
    public void onError(TalkException talkException) {
        StringFog.decodeString("");
        AppUtils.markReported(host, true);
    }
}
