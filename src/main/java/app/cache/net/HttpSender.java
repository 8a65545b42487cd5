package app.cache.net;

import com.torrorio.alexa.talk.StringFog;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpSender {
    public final CallManager client;
    public final ClientConfigurer configurer;
    public final List<String> activeRequests = new CopyOnWriteArrayList<>();

    public HttpSender(CallManager manager) {
        client = manager;
        configurer = null;
    }

    public HttpSender(CallManager manager, ClientConfigurer configurer) {
        client = manager;
        this.configurer = configurer;
    }

    public String postAsync(String url, String event, ResultCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(
                        RequestBody.create(
                                MediaType.parse(StringFog.ﺏ("MiQiJSckJzsuMCVqMyw/InpjJiAuPjcgJm4hJi9jfw==")),
                                event)).build();
        CallbackBridge responseHandler = new CallbackBridge(callback);

        String requestId;
        ClientConfigurer myConf = this.configurer;
        CallManager callManager = this.client;
        synchronized (callManager) {
            OkHttpClient realClient = myConf == null ? callManager.client : myConf.configure(callManager.client.newBuilder());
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
            ResultCallback callback = CallbackBridge.this.callback;
            if (callback != null) {
                callback.onResponse(response);
            }

            String id = requestId;
            if (id != null) {
                activeRequests.remove(id);
            }
        }

        @Override
        public void onCancel() {
            ResultCallback callback = CallbackBridge.this.callback;
            if (callback != null) {
                Objects.requireNonNull(callback);
            }

            String id = requestId;
            if (id != null) {
                activeRequests.remove(id);
            }
        }

        @Override
        public void onError(Exception e) {
            ResultCallback callback = CallbackBridge.this.callback;
            if (callback != null) {
                callback.onError(e);
            }

            String id = requestId;
            if (id != null) {
                activeRequests.remove(id);
            }
        }
    }
}
