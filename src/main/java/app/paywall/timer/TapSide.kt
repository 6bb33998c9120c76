package app.paywall.timer

/** Which half of the touch area a pointer position falls in; INVALID when it is outside the area. */
internal enum class TapSide { LEFT, RIGHT, INVALID }
