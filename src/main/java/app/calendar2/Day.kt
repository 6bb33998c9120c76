/*
 * Wraps one real date as a calendar grid cell, unlike the EmptyDay padding cells.
 */
package app.calendar2

import kotlinx.datetime.LocalDate

data class Day(val day: LocalDate) : CalendarItem
