package month

import calendar.PositionInWeek
import highlight.HighlightModel

/**
 * How a calendar day is marked (screens.periodWidget draws it): the picked range it belongs to, if any, and where it
 * stands in its week's row of that range.
 */
class DayStyle(val selection: HighlightModel, val positionInWeek: PositionInWeek)
