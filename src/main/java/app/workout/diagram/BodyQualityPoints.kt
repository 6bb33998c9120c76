/*
 * Holds one level value for each of four body qualities: strength, endurance, coordination and
 * flexibility.
 */
package app.workout.diagram

data class BodyQualityPoints(
    val strength: StrengthLevel,
    val endurance: EnduranceLevel,
    val coordination: CoordinationLevel,
    val flexibility: FlexibilityLevel,
) {
    companion object {
        /**
         * Baseline instance with every level at zero.
         */
        val DEFAULT = BodyQualityPoints(StrengthLevel(0), EnduranceLevel(0), CoordinationLevel(0), FlexibilityLevel(0))
    }
}
