package app.cache.net;

import okhttp3.Response;

public abstract class ResultCallback {

    public abstract void onResponse(Response response);

    public void onError(Throwable throwable) {

    }
}
