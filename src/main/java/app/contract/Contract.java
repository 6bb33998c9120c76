/*
 * Declares no members of its own; it only extends MealPlanRepository.
 */
package app.contract;

public interface Contract extends MealPlanRepository {
}
