/*
 * Twelve month constants in calendar order, JANUARY at ordinal 0 through DECEMBER at 11.
 */
package app.calendar;

public enum Month2 {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER
}
