package app.cache;

/**
 * The speech rates (espeak-ng words per minute): value is what is stored and sent.
 */
public enum AudioRate {
    /**
     * Values are stored as strings and matched exactly, so changing one makes saved choices fall
     * back to the default.
     */
    SLOW("120", "Slow"),
    NORMAL("175", "Normal"),
    FAST("260", "Fast");

    public static final AudioRate DEFAULT = NORMAL;

    public final String value;
    public final String label;

    AudioRate(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String label() {
        return label;
    }
}
