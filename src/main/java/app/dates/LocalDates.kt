package app.dates

import kotlinx.datetime.LocalDate

/**
 * The first day of this date's month: 2024-03-17 gives 2024-03-01.
 */
fun LocalDate.firstDayOfMonth(): LocalDate = LocalDate(year, month, 1)
