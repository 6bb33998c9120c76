/*
 * Adds a time-changed callback, taking a FieldProvider, to TimeChangeListener.
 */
package ui.timepicker;

import app.field.FieldProvider;

public interface  TimePickerListener extends TimeChangeListener {
    void onTimeChanged(FieldProvider provider);
}
