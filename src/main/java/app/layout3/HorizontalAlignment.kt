package app.layout3

/** Horizontal placement of a paywall element in its container. */
enum class HorizontalAlignment { Start, Center, End }
