package app.cache.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.torrorio.alexa.talk.App;
import com.torrorio.alexa.talk.R;
import com.torrorio.alexa.talk.StringFog;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.storage.PrefsProvider;
import app.ui.DeviceIds;
import app.ui.PrefsEditor;
import base.common.util.AppUtils;

public class AppHttpSender extends HttpSender {

    public AppHttpSender(Interceptor... interceptors) {
        super(new DefaultCallManager(new TimeoutClientConfig()), new SecureClientConfig(interceptors));
    }

    // Trust manager backed by the certificate bundled in R.raw.server
    public static X509TrustManager loadTrustManager() throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        InputStream is = null;
        try {
            Context context = App.instance;
            if (context == null) throw new IllegalStateException(StringFog.ﺏ(""));
            is = context.getResources().openRawResource(R.raw.server);
            CertificateFactory cf = CertificateFactory.getInstance(StringFog.ﺏ("C3pneXc="));
            Certificate ca = cf.generateCertificate(is);
            ks.load(null, null);
            ks.setCertificateEntry(StringFog.ﺏ("IDEgPys1"), ca);
        } finally {
            AppUtils.closeQuietly(is);
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        TrustManager[] trustManagers = tmf.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(StringFog.ﺏ("") + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    public static final class HeaderInterceptor implements Interceptor {
        public static final String HEADER_DEVICE_ID = StringFog.ﺏ("C3kWLDguJSpqFi8=");
        public static final String HEADER_DEVICE_MODEL = StringFog.ﺏ("C3kWLDguJSpqEiQhPDM=");
        public static final String HEADER_TIMESTAMP = StringFog.ﺏ("C3kGICMiNTsmMjs=");
        public static final String HEADER_PACKAGE = StringFog.ﺏ("C3kCKC0sJygi");
        public static final String HEADER_NONCE = StringFog.ﺏ("C3kcJiAkIw==");
        public static final String HEADER_USER_ID = StringFog.ﺏ("C3kHOis1awYj");

        public final String deviceId;
        public final String deviceModel;
        public final String packageName;
        public final String userId;

        public HeaderInterceptor() {
            deviceId = DeviceIds.readDeviceId(App.instance);
            deviceModel = sanitize(Build.BRAND + " " + Build.MODEL);
            packageName = sanitize(App.instance.getPackageName());

            String id = Settings.Secure.getString(App.instance.getContentResolver(), StringFog.ﺏ("Mjo2OyEuIhAuOw=="));
            if (TextUtils.isEmpty(id)) {
                // Fall back to a generated id kept in preferences
                PrefsEditor prefsEditor = PrefsProvider.getInstance();
                SharedPreferences sp = prefsEditor.prefs;
                id = sp == null ? null : sp.getString(StringFog.ﺏ("Jic3OxEuIg=="), null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefsEditor = PrefsProvider.getInstance();
                    prefsEditor.putString(StringFog.ﺏ("Jic3OxEuIg=="), id);
                    prefsEditor.apply();
                }
            }

            userId = id;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .addHeader(HEADER_DEVICE_ID, deviceId)
                    .addHeader(HEADER_DEVICE_MODEL, deviceModel)
                    .addHeader(HEADER_TIMESTAMP, String.valueOf(System.currentTimeMillis()))
                    .addHeader(HEADER_PACKAGE, packageName)
                    .addHeader(HEADER_NONCE, UUID.randomUUID().toString())
                    .addHeader(HEADER_USER_ID, userId);
            return chain.proceed(builder.build());
        }

        public final String sanitize(String value) {
            if (value != null) {
                if (value.isEmpty()) return value;
                StringBuilder toSend = new StringBuilder(value.length());
                for (int i = 0, length = value.length(); i < length; i++) {
                    char c = value.charAt(i);
                    if ((c <= '\u001F' && c != '\t') || c >= 127) {
                        continue;
                    }
                    toSend.append(c);
                }
                return toSend.toString();
            }
            return null;
        }
    }
}
