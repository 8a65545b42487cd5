package app.cache.net;

import okhttp3.OkHttpClient;

public interface ClientConfigurer {
    OkHttpClient configure(OkHttpClient.Builder builder);
}
