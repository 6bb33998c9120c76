package selection

import kotlinx.datetime.LocalDate

/** The dates a calendar's week row lets be picked (calendar.MonthViewModel's selectionRange); null lets any. */
typealias SelectedRange = ClosedRange<LocalDate>
