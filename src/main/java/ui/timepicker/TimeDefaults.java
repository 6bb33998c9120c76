/*
 * Creates the shared time-of-day fields on class load: hours 0 to 23, minutes 0 to 59 and seconds
 * 0 to 59. The second field alone also gets 0 as its fourth argument, and a fraction ValueField is
 * seeded with DecimalFraction(0, 9). Day-period and 1-to-12 hour fields are constructed as well
 * but not stored.
 */
package ui.timepicker;

import app.field.FieldAccessor;
import app.field.NumberField;
import app.field.ValueField;

import app.math.fraction.DecimalFraction;

public abstract class TimeDefaults {
    public static final NumberField hourField;
    public static final NumberField minuteField;
    public static final NumberField secondField;
    public static final ValueField fractionField;

    static {
        hourField = new NumberField(new FieldAccessor(HourAccessor.INSTANCE), 0, 23, null, null, 56);
        minuteField = new NumberField(new FieldAccessor(MinuteAccessor.INSTANCE), 0, 59, null, null, 56);
        secondField = new NumberField(new FieldAccessor(SecondAccessor.INSTANCE), 0, 59, 0, null, 40);
        fractionField = new ValueField(new FieldAccessor(FractionAccessor.INSTANCE), new DecimalFraction(0, 9), 10);
        new ValueField(new FieldAccessor(DayPeriodAccessor.INSTANCE), null, 14);
        new NumberField(new FieldAccessor(TwelveHourAccessor.INSTANCE), 1, 12, null, null, 56);
    }
}
