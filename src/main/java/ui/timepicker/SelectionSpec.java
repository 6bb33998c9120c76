package ui.timepicker;

/**
 * What a selection edit sets; TimeChangeListener.onSelectionChanged is handed it.
 */
public interface SelectionSpec {
}
