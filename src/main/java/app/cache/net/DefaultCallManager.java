package app.cache.net;

public class DefaultCallManager extends CallManager {
    public DefaultCallManager(ClientConfigurer configurer) {
        super(configurer);
    }
}
