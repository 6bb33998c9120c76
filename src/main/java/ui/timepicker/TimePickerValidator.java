/*
 * Adds a validation callback, taking a FieldProvider, to TimeWindowListener.
 */
package ui.timepicker;

import app.field.FieldProvider;

public interface  TimePickerValidator extends TimeWindowListener {
    void onValidate(FieldProvider provider);
}
