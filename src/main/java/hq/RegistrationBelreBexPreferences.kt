/*
 * Holds belreBex type and goal, plus optional workout types, days, frequency and fitness
 * involvement.
 */
package hq

data class RegistrationBelreBexPreferences(
    val belreBexType: BelreBexType,
    val goal: Goal,
    val workoutTypes: List<*>?,
    val workoutDays: ArrayList<*>?,
    val workoutFrequency: DietType?,
    val fitnessInvolved: FitnessInvolvement?
) {
}
