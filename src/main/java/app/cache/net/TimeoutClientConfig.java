package app.cache.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TimeoutClientConfig implements ClientConfigurer {

    @Override
    public OkHttpClient configure(OkHttpClient.Builder builder) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).build();
    }
}
