package app.layout3

/** Direction of a paywall background gradient. */
enum class Orientation { Horizontal, Vertical }
