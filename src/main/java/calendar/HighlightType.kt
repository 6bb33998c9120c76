package calendar

/** Where a day stands in a picked range: its first day, a day inside, or its last day. */
enum class HighlightType { Start, Middle, End }
