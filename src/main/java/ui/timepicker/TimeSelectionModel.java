/*
 * Mutable selection state, each part with its own getter and setter: start and end hour and minute
 * as Integers that may be null, a DecimalFraction, and a SelectionMode.
 */
package ui.timepicker;

import app.math.fraction.DecimalFraction;

public interface  TimeSelectionModel {
    Integer getStartHour();

    void setStartHour(Integer startHour);

    Integer getStartMinute();

    void setStartMinute(Integer startMinute);

    Integer getEndHour();

    void setEndHour(Integer endHour);

    Integer getEndMinute();

    void setEndMinute(Integer endMinute);

    DecimalFraction getFraction();

    void setFraction(DecimalFraction fraction);

    SelectionMode getSelection();

    void setSelection(SelectionMode selection);
}
