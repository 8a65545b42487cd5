package app.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.torrorio.alexa.talk.R;
import com.torrorio.alexa.talk.StringFog;
import com.torrorio.alexa.talk.internal.model.TalkResponse;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.cache.net.ResultCallback;
import app.storage.PrefsProvider;
import app.ui.PrefsEditor;
import base.common.util.AppUtils;

/**
 * 合成请求的回调。解析服务器返回的内容，将第一段音频Base64解码后交给回调；
 * 请求失败时按状态码转换成对应的TalkException。
 */
public class TalkCallback extends ResultCallback {
    public final TalkClient client;
    public final TalkClient.Callback callback;

    public TalkCallback(TalkClient client, TalkClient.Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.log(StringFog.decodeString(""));
        callback.onError(new TalkException(2, client.context.getString(R.string.error_client)));
    }

    @Override
    public void onResponse(Response response) {
        String signature;
        switch (response.code()) {
            case 200: { // 正常情况
                signature = response.header(StringFog.decodeString("C3kBICkpJzsyLS4="));
                PrefsEditor prefs = PrefsProvider.getInstance();
                if (TextUtils.isEmpty(signature)) {
                    prefs.remove(StringFog.decodeString("ID01Jy8zMz0i"));
                } else {
                    prefs.putString(StringFog.decodeString("ID01Jy8zMz0i"), signature);
                }
                prefs.apply();
                ResponseBody body = response.body();
                try {
                    if (body == null) {
                        throw new IOException();
                    }
                    final String content = body.string();
                    TalkResponse talkResponse = client.gson.fromJson(content, TalkResponse.class);
                    if (talkResponse == null || talkResponse.audioFiles == null || talkResponse.audioFiles.length < 1 || talkResponse.audioFiles[0] == null) {
                        throw new IOException();
                    }
                    byte[] buffer = Base64.decode(talkResponse.audioFiles[0], Base64.DEFAULT);
                    if (buffer == null) {
                        throw new IOException();
                    }
                    callback.onResult(buffer);
                } catch (Exception e) {
                    AppUtils.log(StringFog.decodeString(""));
                    callback.onError(new TalkException(7, client.context.getString(R.string.error_unknown)));
                }
                if (body != null) {
                    body.close();
                }
                break;
            }
            case 400: { // 请求出错
                AppUtils.log(StringFog.decodeString(""));
                callback.onError(new TalkException(5, client.context.getString(R.string.error_invalid_request)));
                break;
            }
            case 401: { // 授权错误
                AppUtils.log(StringFog.decodeString(""));
                callback.onError(new TalkException(3, client.context.getString(R.string.error_server)));
                PrefsEditor prefs = PrefsProvider.getInstance();
                prefs.remove(StringFog.decodeString("ID01Jy8zMz0i"));
                prefs.apply();
                break;
            }
            case 406: { // 版本协议错误
                AppUtils.log(StringFog.decodeString(""));
                callback.onError(new TalkException(4, client.context.getString(R.string.error_version)));
                break;
            }
            case 302: {
                AppUtils.log(StringFog.decodeString(""));
                callback.onError(new TalkException(6, client.context.getString(R.string.error_invalid_request)));
                PrefsEditor prefs = PrefsProvider.getInstance();
                prefs.remove(StringFog.decodeString("ID01Jy8zMz0i"));
                prefs.apply();
                break;
            }
            default: { // 服务器内部错误
                AppUtils.log(StringFog.decodeString(""));
                callback.onError(new TalkException(1, client.context.getString(R.string.error_server)));
            }
        }
        response.close();
    }
}
