/*
 * Builds three picker fields once on class load: hours 0 to 18, and minutes and seconds 0 to 59.
 * Each gets 0 as its fourth argument, and all share one TimeFieldOptions instance.
 */
package ui.timepicker;

import app.field.FieldAccessor;
import app.field.NumberField;

public abstract class TimePickerDefaults {
    public static final NumberField hourField;
    public static final NumberField minuteField;
    public static final NumberField secondField;

    static {
        TimeFieldOptions descriptor = new TimeFieldOptions();
        hourField = new NumberField(new FieldAccessor(PickerHourAccessor.INSTANCE), 0, 18, (Integer) 0, descriptor, 8);
        minuteField = new NumberField(new FieldAccessor(PickerMinuteAccessor.INSTANCE), 0, 59, (Integer) 0, descriptor, 8);
        secondField = new NumberField(new FieldAccessor(PickerSecondAccessor.INSTANCE), 0, 59, (Integer) 0, descriptor, 8);
    }
}
