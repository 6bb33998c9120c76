package ui.timepicker;

/**
 * How one time field is written; the change, slot and window listeners are handed it.
 */
public interface FieldFormat {
}
