/*
 * One grid row of CalendarItem cells; buildMonthModel always fills it with seven.
 */
package app.calendar2

data class WeekModel(val days: List<CalendarItem>)
