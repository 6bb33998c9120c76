package ui.timepicker;

/**
 * The kind of time field a FieldDefinition describes.
 */
public interface TimePickerType {
}
