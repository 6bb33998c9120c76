/*
 * Represents a MealPlanState variant that carries the partly filled registration settings, which
 * may be null.
 */
package app.plan.state

data class MealPlanStateMissingData(
    val currentRegistrationSettings: CurrentRegistrationSettings?
): MealPlanState()
