package screens

/**
 * The colours a calendar day's marks are drawn in (packed ARGB, as app.ui3.DayMarkerDrawer takes them): the ring's
 * and the picked day's fill, the band of a picked range, and the round marker of a single picked day.
 */
class CalendarConfig(val fillColor: Long, val bandColor: Long, val markerColor: Long)
