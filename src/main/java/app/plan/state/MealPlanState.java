/*
 * Memberless abstract base extended by the MealPlan Ok, Missing and Unknown states.
 */
package app.plan.state;

public abstract class MealPlanState {
}
