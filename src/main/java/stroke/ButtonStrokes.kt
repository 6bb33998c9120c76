package stroke

/** The quiz buttons' stroke width for a button style. */
data class ButtonStrokes(val width: Int)
