package ui.backpress;

/**
 * An event that can be cancelled.
 */
public interface Cancellable {

    /**
     * Call this to cancel a {@link Cancellable} event.
     */
    void cancel();
}
