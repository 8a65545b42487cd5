package app.cache.net;

public class DefaultHttpSender extends HttpSender {

    public DefaultHttpSender() {
        super(new DefaultCallManager(new TimeoutClientConfig()));
    }
}
