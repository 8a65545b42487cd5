package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrorio.alexa.talk.StringFog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.codec.payload.XorStrings;
import app.storage.PrefsProvider;
import app.ui.PrefsEditor;

public final class SignatureInterceptor implements Interceptor {

    public final CacheClient.CacheConfig settings;
    public final Context context;

    public SignatureInterceptor(CacheClient.CacheConfig settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        PrefsEditor prefs = PrefsProvider.getInstance();
        String signatureKey = StringFog.decodeString("ID01Jy8zMz0i");
        SharedPreferences preferences = prefs.prefs;
        String signature = null;
        if (preferences != null) {
            signature = preferences.getString(signatureKey, null);
        }
        String requestId = UUID.randomUUID().toString();
        Request request;
        RequestBody oldBody = chain.request().body();
        if (oldBody != null) {
            Buffer buffer = new Buffer();
            oldBody.writeTo(buffer);
            String key = context.getPackageName() + requestId;
            String body = XorStrings.encode(buffer.readString(StandardCharsets.UTF_8), key);
            request = chain.request().newBuilder()
                    .header(StringFog.decodeString("C3kALD8yIzwzcgIh"), requestId)
                    .header(StringFog.decodeString("C3kBICkpJzsyLS4="), signature == null ? "" : signature)
                    .post(RequestBody.create(MediaType.parse(StringFog.decodeString("JzEqPWE3Ki4uMQ==")), body))
                    .build();
            buffer.close();
        } else {
            request = chain.request();
        }
        return chain.proceed(request);
    }
}
