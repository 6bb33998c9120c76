package planstate

/**
 * Holds the meal plan state as a JSON string next to its record id; the text is stored as given
 * and not parsed here.
 */
class MealPlanStateRecord(
    val recordId: Long,
    val mealPlanStateJson: String,
) {
    /** The stored JSON, under the name the DAOs read. */
    val stateJson: String get() = mealPlanStateJson
}
