package app.cache.net;

import com.torrorio.alexa.talk.StringFog;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpSender {
    public final CallManager callManager;
    public final ClientConfigurer configurer;
    public final List<String> activeRequests = new CopyOnWriteArrayList<>();

    public HttpSender(CallManager manager) {
        callManager = manager;
        configurer = null;
    }

    public HttpSender(CallManager manager, ClientConfigurer configurer) {
        callManager = manager;
        this.configurer = configurer;
    }

    public String postAsync(String url, String body, ResultCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(
                        RequestBody.create(
                                MediaType.parse(StringFog.ﺏ("MiQiJSckJzsuMCVqMyw/InpjJiAuPjcgJm4hJi9jfw==")),
                                body)).build();
        CallbackBridge responseHandler = new CallbackBridge(callback);

        String requestId;
        synchronized (callManager) {
            OkHttpClient realClient = configurer == null ? callManager.client : configurer.configure(callManager.client.newBuilder());
            requestId = UUID.randomUUID().toString();
            Call requestCall = realClient.newCall(request);
            callManager.calls.put(requestId, requestCall);
            callManager.handlers.put(requestId, responseHandler);
            activeRequests.add(requestId);
            responseHandler.requestId = requestId;

            requestCall.enqueue(new RequestCallback(callManager, responseHandler, requestId));
        }
        return requestId;
    }

    public class CallbackBridge implements ResponseHandler {
        public final ResultCallback callback;
        public String requestId;

        public CallbackBridge(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            if (callback != null) {
                callback.onResponse(response);
            }

            if (requestId != null) {
                activeRequests.remove(requestId);
            }
        }

        @Override
        public void onCancel() {
            if (requestId != null) {
                activeRequests.remove(requestId);
            }
        }

        @Override
        public void onError(Exception e) {
            if (callback != null) {
                callback.onError(e);
            }

            if (requestId != null) {
                activeRequests.remove(requestId);
            }
        }
    }
}
