package dimens

/** The theme's dimensions, in dp: [horizontalPadding] lies left and right of a screen's content. */
data class Dimensions(val horizontalPadding: HorizontalPadding)

/** Start and end padding, in dp. */
data class HorizontalPadding(val start: Float, val end: Float)
