package app.cache.net;

import okhttp3.Response;

public interface ResponseHandler {
    void onSuccess(Response response);

    void onCancel();

    void onError(Exception e);
}
