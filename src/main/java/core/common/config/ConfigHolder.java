package core.common.config;

public final class ConfigHolder {
    public static final Object lock = new Object();
}
