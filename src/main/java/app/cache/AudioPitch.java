package app.cache;

/**
 * The pitches (espeak-ng 0 to 99): value is what is stored and sent.
 */
public enum AudioPitch {
    /**
     * Values are stored as strings and matched exactly, so changing one makes saved choices fall
     * back to the default.
     */
    LOW("25", "Low"),
    NORMAL("50", "Normal"),
    HIGH("75", "High");

    public static final AudioPitch DEFAULT = NORMAL;

    public final String value;
    public final String label;

    AudioPitch(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String label() {
        return label;
    }
}
