package app.cache;

/**
 * The audio formats that the synthesis server returns.
 */
public enum OutputFormat {
    /**
     * Names are stored, and valueOf throws on a saved name that no longer exists.
     */
    WAV,
    OGG,
    FLAC;

    public static final OutputFormat DEFAULT = WAV;
}
