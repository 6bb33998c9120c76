package ui.timepicker;

/**
 * The selection of a TimeSelectionModel; null means not chosen.
 */
public interface SelectionMode {
}
