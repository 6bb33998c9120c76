package highlight

/**
 * How a day of the date picker is highlighted: not at all (calendar.NoneSelection), as the single
 * picked day (calendar.SingleSelection), or as a part of a picked range (calendar.HighlightRange).
 */
abstract class HighlightModel
