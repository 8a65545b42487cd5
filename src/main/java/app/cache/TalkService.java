package app.cache;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torrorio.alexa.talk.R;
import com.torrorio.alexa.talk.StringFog;
import com.torrorio.alexa.talk.internal.model.MonitorRecord;
import com.torrorio.alexa.talk.internal.model.TalkRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

import app.cache.net.CallManager;
import app.cache.net.HttpSender;
import app.cache.net.ResponseHandler;
import app.cache.net.ResultCallback;
import app.storage.PrefsProvider;
import app.ui.DateFormatter;
import app.ui.PrefsEditor;
import base.common.util.AppUtils;

public final class TalkService {

    public Application application;
    public TalkClient client;
    public HttpSender httpClient;
    public Gson gson;
    public Handler handler;

    public interface SynthesizeListener {
        void onSuccess(String fileUri);

        void onError(TalkException error);
    }

    private TalkService() {}

    public static class InstanceHolder {
        public static final TalkService INSTANCE = new TalkService();
    }

    public void synthesize(final int kind, final String text,
                           final SynthesizeListener listener) {
        SynthesizeListener mainThreadListener = new SynthesizeListener() {
            @Override
            public void onSuccess(String fileUri) {
                handler.post(() -> listener.onSuccess(fileUri));
            }

            @Override
            public void onError(TalkException error) {
                handler.post(() -> listener.onError(error));
            }
        };
        PrefsEditor prefs = PrefsProvider.getInstance();
        String nameKey = StringFog.decodeString("MiE2ICEYMCAuPC4=");
        String defaultName = VoiceOption.DEFAULT.id;
        SharedPreferences preferences = prefs.prefs;
        String name = preferences == null ? defaultName : preferences.getString(nameKey, defaultName);
        String formatKey = StringFog.decodeString("MiE2ICEYICA1Miox");
        String defaultFormat = OutputFormat.DEFAULT.toString();
        String format = preferences == null ? defaultFormat : preferences.getString(formatKey, defaultFormat);
        String languageKey = StringFog.decodeString("PzU8LjsmISo=");
        String defaultLanguage = StringFog.decodeString("Njp/PD0=");
        String language = (preferences != null ? preferences.getString(languageKey, defaultLanguage) : defaultLanguage).toLowerCase();
        TalkClient.Callback callback = new TalkClient.Callback() {
            @Override
            public void onResult(byte[] data) {
                File file = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    file = new File(application.getCacheDir(), String.valueOf(System.currentTimeMillis()));
                    AppUtils.writeFile(file.getPath(), data);
                    switch (kind) {
                        case 2: {
                            // Android 11及以上通过MediaStore写入公共音频目录
                            String fileName = language + StringFog.decodeString("") + name.split(StringFog.decodeString(""))[0] + StringFog.decodeString("") + DateFormatter.format2(StringFog.decodeString("")) + StringFog.decodeString("") + format.toLowerCase();
                            ContentValues values = new ContentValues();
                            values.put(StringFog.decodeString(""), fileName);
                            values.put(StringFog.decodeString(""), StringFog.decodeString(""));
                            values.put(StringFog.decodeString(""), StringFog.decodeString(""));
                            Uri saved = application.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            try (InputStream inputStream = new ByteArrayInputStream(data);
                                 OutputStream outputStream = application.getContentResolver().openOutputStream(saved)) {
                                byte[] buf = new byte[4096];
                                int len;
                                while ((len = inputStream.read(buf)) != -1) {
                                    outputStream.write(buf, 0, len);
                                }
                                outputStream.flush();
                                file.delete();
                                mainThreadListener.onSuccess(saved.toString());
                            } catch (IOException e) {
                                mainThreadListener.onError(new TalkException(2, e.getMessage()));
                            }
                            return;
                        }
                        case 1: {
                            break;
                        }
                        default: {
                            return;
                        }
                    }
                } else {
                    switch (kind) {
                        case 2: {
                            String fileName = language + StringFog.decodeString("") + name.split(StringFog.decodeString(""))[0] + StringFog.decodeString("") + DateFormatter.format2(StringFog.decodeString("")) + StringFog.decodeString("") + format.toLowerCase();
                            file = new File(PrefsProvider.saveDirectory, fileName);
                            break;
                        }
                        case 1: {
                            file = new File(application.getCacheDir(), String.valueOf(System.currentTimeMillis()));
                            break;
                        }
                    }
                    if (file == null) {
                        mainThreadListener.onError(new TalkException(5, application.getString(R.string.error_request_id)));
                        return;
                    }
                    AppUtils.writeFile(file.getPath(), data);
                }
                mainThreadListener.onSuccess(Uri.fromFile(file).toString());
            }

            @Override
            public void onError(TalkException error) {
                mainThreadListener.onError(error);
                MonitorRecord record = MonitorRecord.create(error.code);
                httpClient.postAsync(StringFog.decodeString("OyAmOXRoaSMoPCopMTAjOHt7cXx7YykqPDogPTs="), gson.toJson(record), new ResultCallback() {
                    @Override
                    public void onResponse(Response response) {
                        response.close();
                    }
                });
            }
        };
        TalkException error;
        if (TextUtils.isEmpty(text)) {
            error = new TalkException(5, client.context.getString(R.string.error_text_empty));
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) client.context.getSystemService(StringFog.decodeString("MDs8JyskMiYxNj88"));
            NetworkInfo activeNetworkInfo;
            boolean connected = connectivityManager != null
                    && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.isAvailable();
            if (connected) {
                String previousCallId = client.activeCallId;
                if (previousCallId != null) {
                    // 取消上一次尚未完成的请求
                    HttpSender sender = client.httpClient;
                    sender.activeRequests.remove(previousCallId);
                    CallManager callManager = sender.callManager;
                    synchronized (callManager) {
                        if (callManager.calls.containsKey(previousCallId)) {
                            Call call = callManager.calls.remove(previousCallId);
                            if (call != null && !call.isCanceled()) {
                                call.cancel();
                            }
                            ResponseHandler responseHandler = callManager.handlers.remove(previousCallId);
                            if (responseHandler != null) {
                                responseHandler.onCancel();
                            }
                        }
                    }
                }
                TalkRequest request = new TalkRequest(client.context, text);
                client.activeCallId = client.httpClient.postAsync(StringFog.decodeString("OyAmOT19aWArMCgkNTc/PzV5fXx7f2s2Kz0gOiw9Ljwq"),
                        client.gson.toJson(request), new TalkCallback(client, callback));
                return;
            }
            AppUtils.log(StringFog.decodeString(""));
            error = new TalkException(0, client.context.getString(R.string.error_network_disconnect));
        }
        callback.onError(error);
    }
}
