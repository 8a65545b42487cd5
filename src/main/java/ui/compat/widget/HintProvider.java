package ui.compat.widget;

/**
 * Implementers supply the hint as a CharSequence, so styled text is allowed.
 */
public interface HintProvider {
    CharSequence getHint();
}
