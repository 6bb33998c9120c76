/*
 * One month's grid: its first date plus the padded seven-day weeks from buildMonthModel.
 */
package app.calendar2

import kotlinx.datetime.LocalDate

data class MonthModel(val firstDate: LocalDate, val weeks: List<WeekModel>)
