package measurement

/**
 * An imperial height as the height pickers reckon it: [foot] holds the whole height in inches
 * (5 ft 11 in gives 71), which the pickers clamp against and multiply by 2.54 for centimetres.
 */
data class GoalHeight(val foot: Float)

/** This many feet and [inches] more, as one height in inches. */
fun Int.toGoalHeight(inches: Int): GoalHeight = GoalHeight(this * 12f + inches)
