package selection

/**
 * Which weight a restored setting sets (MealPlanStatusCollector): another name for
 * the weight pickers' profile.BodyArea, the current weight or the target.
 */
typealias WeightKind = profile.BodyArea
