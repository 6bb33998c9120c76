package app.layout3

/** Vertical placement of a paywall element in its row. */
enum class VerticalAlignment { Top, Center, Bottom }
