package calendar

/** Where a day stands in its week's row of a picked range, under the name the calendar's restart lambdas use. */
typealias WeekPosition = PositionInWeek
