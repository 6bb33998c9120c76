package app.calendar

/** The range calendar's state: the picked start and end days (calendar.MonthViewModel's startDate() and endDate()). */
internal typealias RangeCalendarState = calendar.MonthViewModel
