package app.ui.actions;

import android.webkit.ValueCallback;

import com.torrorio.alexa.talk.AuthActivity;

public class AuthValueCallback implements ValueCallback<Boolean> {
    public AuthValueCallback(AuthActivity authActivity) {
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Boolean bool) {
    }
}
