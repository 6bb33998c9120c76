package app.dispatch2

/**
 * The pager's current page over a count of items, as calendar.CalendarLambda's case 6 restores it:
 * the story slider's app.gesture.SessionHolder under the name its callers here give it.
 */
typealias SessionHolder = app.gesture.SessionHolder
