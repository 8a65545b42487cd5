package app.cache;

/**
 * The languages and their voices that the synthesis server speaks: id is the voice, value the language.
 */
public enum VoiceOption {
    /**
     * Each language's own voice must come first, with id equal to value. LanguageActivity lists
     * only those entries, and fromCode returns the first match.
     */
    EN_US("en-us", "en-us", "English (US)"),
    EN_US_FEMALE("en-us+f3", "en-us", "English (US)"),
    DE("de", "de", "Deutsch"),
    DE_FEMALE("de+f3", "de", "Deutsch"),
    FR("fr", "fr", "Français"),
    FR_FEMALE("fr+f3", "fr", "Français"),
    ES("es", "es", "Español"),
    ES_FEMALE("es+f3", "es", "Español");

    public static final VoiceOption DEFAULT = EN_US;

    public final String id;
    public final String value;
    public final String label;

    VoiceOption(String id, String value, String label) {
        this.id = id;
        this.value = value;
        this.label = label;
    }

    /** The language's own voice, the first listed for that language code. */
    public static VoiceOption fromCode(String code) {
        for (VoiceOption option : values()) {
            if (option.value.equals(code)) {
                return option;
            }
        }
        // An unknown code gives null, and callers then get index -1 from indexOf.
        return null;
    }

    public static VoiceOption fromId(String id) {
        for (VoiceOption option : values()) {
            if (option.id.equals(id)) {
                return option;
            }
        }
        // An unknown id gives null, and callers then get index -1 from indexOf.
        return null;
    }
}
