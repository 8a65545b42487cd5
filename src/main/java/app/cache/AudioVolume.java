package app.cache;

/**
 * The volumes (espeak-ng amplitude): value is what is stored and sent.
 */
public enum AudioVolume {
    /**
     * Values are stored as strings and matched exactly, so changing one makes saved choices fall
     * back to the default.
     */
    QUIET("50", "Quiet"),
    NORMAL("100", "Normal"),
    LOUD("160", "Loud");

    public static final AudioVolume DEFAULT = NORMAL;

    public final String value;
    public final String label;

    AudioVolume(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String label() {
        return label;
    }
}
