package app.cache;

import android.content.Context;

import com.google.gson.Gson;

import app.cache.net.HttpSender;

public final class TalkClient {

    public final Gson gson;
    public final HttpSender httpClient;
    public final Context context;

    public String activeCallId;

    public TalkClient(Context context) {
        this.context = context;
        this.httpClient = new CacheClient(context, DefaultSettings.INSTANCE);
        this.gson = new Gson();
    }

    public interface Callback {
        void onResult(byte[] data);

        void onError(TalkException error);
    }
}
