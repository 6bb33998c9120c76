package app.date

/** A calendar's day, as calendar.CalendarState's selectedDate() gives it. */
typealias CalendarDate = kotlinx.datetime.LocalDate
