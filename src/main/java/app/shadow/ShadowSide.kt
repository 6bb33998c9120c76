package app.shadow

/** The side a shadow is drawn on, or ALL sides. */
enum class ShadowSide { LEFT, TOP, RIGHT, BOTTOM, ALL }
