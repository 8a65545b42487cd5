package app.cache;

/**
 * The audio formats that the synthesis server returns.
 */
public enum PlayerStatus {
    WAV,
    MP3,
    OGG;

    public static final PlayerStatus DEFAULT = WAV;
}
