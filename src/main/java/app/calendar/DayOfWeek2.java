/*
 * Seven weekday constants in order, MONDAY at ordinal 0 through SUNDAY at 6.
 */
package app.calendar;

public enum DayOfWeek2 {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
