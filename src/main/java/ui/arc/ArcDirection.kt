package ui.arc

/** The way an arc spinner turns. */
enum class ArcDirection { Clockwise, AntiClockwise }
