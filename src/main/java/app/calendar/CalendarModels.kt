package app.calendar

/** The range calendar's state as the calendar view takes it: the range calendar's (calendar.MonthViewModel). */
internal typealias CalendarState = RangeCalendarState

/** A month of the calendar as its month view names it: calendar.MonthModel. */
typealias MonthCalendarModel = calendar.MonthModel

/** A week of the calendar as its week view names it: calendar.WeekModel. */
typealias WeekCalendarModel = calendar.WeekModel
