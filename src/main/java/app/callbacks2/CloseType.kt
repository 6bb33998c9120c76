package app.callbacks2

/** How a paywall can be closed: with no close control, or with a cross. */
enum class CloseType { None, Cross }
