package app.ui.actions;

public final class ThemeIds {

    // Resource ids as raw values.
    public static final int[] themeIds = new int[]{2130903906,
            2130903908,
            2130903909,
            2130903910,
            2130903915};
}
