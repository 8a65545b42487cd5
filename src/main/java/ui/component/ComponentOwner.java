package ui.component;

/**
 * Declares no methods; it serves only as a type to implement.
 */
public interface ComponentOwner {
}
