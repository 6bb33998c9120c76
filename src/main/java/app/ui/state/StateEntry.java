package app.ui.state;

/**
 * Marks a value kept as an entry of a screen's state (IndexHolder is one).
 */
public interface StateEntry {
}
