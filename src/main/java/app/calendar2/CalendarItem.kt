package app.calendar2

/**
 * One cell of a calendar week: a real Day or EmptyDay padding.
 */
sealed interface CalendarItem

/**
 * Padding cell before the first and after the last day of a month.
 */
data object EmptyDay : CalendarItem
