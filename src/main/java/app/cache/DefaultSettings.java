package app.cache;

public final class DefaultSettings implements CacheClient.CacheConfig {

    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
