/*
 * Creates one shared ScheduleModel on class load from an all-null BoundsModel, a new
 * IntervalModel, an all-null PeriodModel and a null fourth argument.
 */
package ui.timepicker;

import app.field.FieldAccessor;
import app.field.ValueField;

public abstract class ScheduleDefaults {
    public static final ScheduleModel defaults;

    static {
        new ValueField(new FieldAccessor(ScheduleAccessor.INSTANCE), null, 14);
        defaults = new ScheduleModel(new BoundsModel(null, null, null, null), new IntervalModel(), new PeriodModel(null, null, null, null), null);
    }
}
