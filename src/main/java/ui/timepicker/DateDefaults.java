/*
 * Builds shared date fields once, when the class loads. They are a year ValueField with no bounds
 * argument, and NumberFields for month 1 to 12, day 1 to 31 and weekday 1 to 7, each reading
 * through its own accessor singleton.
 */
package ui.timepicker;

import app.field.FieldAccessor;
import app.field.NumberField;
import app.field.ValueField;

public abstract class DateDefaults {
    public static final ValueField yearField;
    public static final NumberField monthField;
    public static final NumberField dayField;
    public static final NumberField weekdayField;

    static {
        yearField = new ValueField(new FieldAccessor(YearAccessor.INSTANCE), null, 14);
        monthField = new NumberField(new FieldAccessor(MonthAccessor.INSTANCE), 1, 12, null, null, 56);
        dayField = new NumberField(new FieldAccessor(DayAccessor.INSTANCE), 1, 31, null, null, 56);
        weekdayField = new NumberField(new FieldAccessor(WeekdayAccessor.INSTANCE), 1, 7, null, null, 56);
    }
}
