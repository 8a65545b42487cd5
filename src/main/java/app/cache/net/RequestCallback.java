package app.cache.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RequestCallback implements Callback {
    public final CallManager manager;
    public final ResponseHandler handler;
    public final String requestId;

    public RequestCallback(CallManager manager, ResponseHandler handler, String requestId) {
        this.manager = manager;
        this.handler = handler;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.onError(e);
        manager.calls.remove(requestId);
        manager.handlers.remove(requestId);
    }

    @Override
    public void onResponse(Call call, Response response) {
        handler.onSuccess(response);
        manager.calls.remove(requestId);
        manager.handlers.remove(requestId);
    }
}
