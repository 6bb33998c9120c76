package calendar

/** One day of a month's week rows (calendar.DayModel); the slots before and after the month hold EmptyViewState. */
interface DayItem
