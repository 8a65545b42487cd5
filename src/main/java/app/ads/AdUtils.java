package app.ads;

public final class AdUtils {
}
