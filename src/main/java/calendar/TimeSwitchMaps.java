/*
 * Builds two int arrays once, when the class loads, that turn an enum ordinal into a fixed 1-based
 * case number: DayOfWeek to 1..7 and Month to 1..12. Each store sits in its own try, so a constant
 * missing at run time leaves its slot at 0 instead of stopping class loading.
 */
package calendar;

import java.time.DayOfWeek;
import java.time.Month;

// Ordinal lookup tables used by switches over DayOfWeek and Month
public abstract class TimeSwitchMaps {
    public static final int[] $SwitchMap$java$time$DayOfWeek;
    public static final int[] $SwitchMap$java$time$Month;

    static {
        // The array is sized from values().length at run time, and any slot no store reaches keeps
        // Java's default 0, which no case number uses. For example, WEDNESDAY has ordinal 2, so
        // dayOfWeekMap[2] becomes 3.
        int[] dayOfWeekMap = new int[DayOfWeek.values().length];
        try {
            dayOfWeekMap[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = dayOfWeekMap;
        // Same scheme for Month: DECEMBER's ordinal 11 maps to 12, and any slot past the twelve
        // stores reads 0.
        int[] monthMap = new int[Month.values().length];
        try {
            monthMap[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$Month = monthMap;
    }
}
