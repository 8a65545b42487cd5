package app.cache;

import android.content.Context;
import android.util.Base64;

import com.torrorio.alexa.talk.StringFog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import app.cache.net.AppHttpSender;
import app.codec.payload.XorStrings;
import app.util.ConcatHelper;
import base.common.util.AppUtils;

public class CacheClient extends AppHttpSender {

    public static class CacheInterceptor implements Interceptor {
        public final DiskLruCache cache; // okhttp3.internal.cache.DiskLruCache

        public CacheInterceptor(Context context) {
            File cacheFile = new File(context.getCacheDir(), StringFog.ﺏ("JzU+IhEkJywvOg=="));
            cache = DiskLruCache.create(FileSystem.SYSTEM, cacheFile, 201808, 1, 30 * 1024 * 1024);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();

            // Cache key: hex digest of the URL, followed by the hex digest of the body if there is one
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance(StringFog.ﺏ("HhBn"));
            } catch (NoSuchAlgorithmException ignored) {
            }
            byte[] mdArray = md == null ? null : md.digest(url.getBytes());
           
            String encoded = null;
            if (mdArray != null) {
                StringBuilder builder = new StringBuilder(mdArray.length * 2);
                for (byte ma : mdArray) {
                    int v = ma & 255;
                    if (v < 16) builder.append(StringFog.ﺏ("Yw=="));
                    builder.append(Integer.toHexString(v));
                }
                encoded = builder.toString();
            }

            RequestBody body = request.body();
            if (body != null) {
                Buffer requestBuffer = new Buffer();
                body.writeTo(requestBuffer);
                byte[] bodyBytes = requestBuffer.readByteArray();
                md = null;
                try {
                    md = MessageDigest.getInstance(StringFog.ﺏ("HhBn"));
                } catch (NoSuchAlgorithmException ignored) {
                }
                byte[] bodyArray = md == null ? null : md.digest(bodyBytes);
                String bodyEncoded = null;
                if (bodyArray != null) {
                    StringBuilder builder = new StringBuilder(bodyArray.length * 2);
                    for (byte ma : bodyArray) {
                        int v = ma & 255;
                        if (v < 16) builder.append(StringFog.ﺏ("Yw=="));
                        builder.append(Integer.toHexString(v));
                    }
                    bodyEncoded = builder.toString();
                }
                encoded = ConcatHelper.newBuilder(encoded).append(bodyEncoded).toString();
            }

            // 查询Cache
            DiskLruCache.Snapshot snapshot = cache.get(encoded);
            if (snapshot != null) {
                Source source = snapshot.getSource(0);
                BufferedSource bufferedSource = Okio.buffer(source);
                String cacheText;
                try {
                    String str = new String(bufferedSource.readByteArray());
                    String key = StringFog.ﺏ("JzU+ImMkJywvOmYuPCY=");
                    try {
                        byte[] array = AppUtils.decodeBytes(str, Base64.NO_WRAP);
                        XorStrings.xor(array, key);
                        cacheText = new String(array, "UTF-8");
                    } catch (UnsupportedEncodingException ignored) {
                        byte[] array = AppUtils.decodeBytes(str, Base64.NO_WRAP);
                        XorStrings.xor(array, key);
                        cacheText = new String(array);
                    }
                    return new Response.Builder()
                            .request(request)
                            .message(StringFog.ﺏ("HB8="))
                            .code(200)
                            .protocol(Protocol.HTTP_1_1)
                            .header(StringFog.ﺏ("C3kRKC0vIw=="), StringFog.ﺏ("Gx0G"))
                            .body(ResponseBody.create(
                                    MediaType.parse(StringFog.ﺏ("MiQiJSckJzsuMCVqMyw/InpjJiAuPjcgJm4hJi9jfw==")),
                                    cacheText
                            ))
                            .build();
                } catch (Exception ignored) {

                } finally {
                    snapshot.close();
                }
            }

            // 请求网络
            Response response = chain.proceed(request);
            return cacheResponse(encoded, response);
        }

        public final Response cacheResponse(String encoded, Response response) {
            if (response == null || response.code() != 200) {
                return response;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            }
            DiskLruCache.Editor editor = null;
            try {
                editor = cache.edit(encoded);
                if (editor == null) throw new IOException();
                String str = body.string();
                String key = StringFog.ﺏ("JzU+ImMkJywvOmYuPCY=");
                String storedStr = XorStrings.encode(str, key);
                Buffer buffer = new Buffer();
                buffer.writeString(storedStr, StandardCharsets.UTF_8);
                Sink sink = editor.newSink(0);
                sink.write(buffer, buffer.size());
                sink.close();
                editor.commit();

                response.close();
                return response.newBuilder().body(ResponseBody.create(
                        MediaType.parse(StringFog.ﺏ("MiQiJSckJzsuMCVqMyw/InpjJiAuPjcgJm4hJi9jfw==")),
                        str
                )).build();
            } catch (IOException e) {
                if (editor != null) {
                    try {
                        editor.abort();
                    } catch (IOException ignored) {

                    }
                }
                return response;
            }
        }
    }

    public CacheClient(Context context, CacheConfig config) {
        super(new CacheInterceptor(context), new SignatureInterceptor(config, context));
    }

    public interface CacheConfig {

    }
}
