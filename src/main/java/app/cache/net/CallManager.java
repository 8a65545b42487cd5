package app.cache.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class CallManager {
    public final OkHttpClient client;
    public final Map<String, Call> calls = new ConcurrentHashMap<>();
    public final Map<String, ResponseHandler> handlers = new ConcurrentHashMap<>();

    public CallManager(ClientConfigurer defaultConfigurer) {
        client = defaultConfigurer.configure(new OkHttpClient.Builder());
    }
}
