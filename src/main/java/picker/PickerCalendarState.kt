package picker

/**
 * The month-paged picker's state under the name calendar.CalendarStateFactory builds it by: the built
 * app.calendar2.CalendarState, whose constructor takes the same five values.
 */
typealias PickerCalendarState = app.calendar2.CalendarState
