package app;

import com.torrorio.alexa.talk.R;

/**
 * Holds the attribute array from which WavesView reads its XML attributes.
 */
public final class Styleables {
    // colour, spacing, max height, min height, bar width
    public static final int[] WAVES_VIEW = R.styleable.WavesView;
}
