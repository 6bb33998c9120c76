package calendar

import kotlinx.datetime.LocalDate

/** The month a date picker shows, from its [start] (the month MonthViewModel builds) to its [end]. */
data class ActiveDateRange(val start: LocalDate, val end: LocalDate)
