package ui.timepicker;

/**
 * The side a window toggle turns to; TimeWindowListener.onWindowToggled is handed it.
 */
public interface WindowDirection {
}
