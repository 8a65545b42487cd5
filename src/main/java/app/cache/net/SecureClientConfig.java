package app.cache.net;

import com.torrorio.alexa.talk.StringFog;

import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SecureClientConfig implements ClientConfigurer {
    public final Interceptor[] interceptors;

    public SecureClientConfig(Interceptor[] interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    public final OkHttpClient configure(OkHttpClient.Builder builder) {
        SSLSocketFactory factory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance(StringFog.ﺏ("BxgB"));
            sslContext.init(null, new TrustManager[]{AppHttpSender.loadTrustManager()}, null);
            factory = sslContext.getSocketFactory();
        } catch (IllegalStateException | GeneralSecurityException | IOException ignored) {
        }

        X509TrustManager trustManager = null;
        try {
            trustManager = AppHttpSender.loadTrustManager();
        } catch (GeneralSecurityException | IOException ignored) {
        }

        if (factory != null && trustManager != null) {
            builder.sslSocketFactory(factory, trustManager);
        }

        builder.addInterceptor(new AppHttpSender.HeaderInterceptor());
        builder.proxy(Proxy.NO_PROXY);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        return builder.build();
    }
}
