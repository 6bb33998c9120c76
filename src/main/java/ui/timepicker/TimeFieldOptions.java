/*
 * Each instance builds its own FieldAccessor over the shared PickerOptionsAccessor.INSTANCE.
 */
package ui.timepicker;

import app.field.FieldAccessor;

public final class TimeFieldOptions {
    public final FieldAccessor descriptor;

    public TimeFieldOptions() {
        this.descriptor = new FieldAccessor(PickerOptionsAccessor.INSTANCE);
    }
}
