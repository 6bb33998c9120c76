package spacing

/** The theme's spacing, in dp: [vertical] lies above and below a screen's content. */
data class Spacing(val vertical: Float)
