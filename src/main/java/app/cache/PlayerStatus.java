package app.cache;

/**
 * The audio formats that the synthesis server returns.
 */
public enum PlayerStatus {
    WAV,
    OGG,
    FLAC;

    public static final PlayerStatus DEFAULT = WAV;
}
