package ui.timepicker;

/**
 * The time-field kind a NumericField names as its type.
 */
public interface FieldRef extends TimePickerType {
}
