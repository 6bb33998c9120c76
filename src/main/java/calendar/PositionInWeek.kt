package calendar

/**
 * Where a day stands in its row of a picked range: the row's first day, a day inside, its last
 * day, or the only one (app.ui3.DayMarkerDrawer rounds the band's corners by it).
 */
enum class PositionInWeek { Start, Middle, End, Single }
