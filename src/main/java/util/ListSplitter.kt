package util

import mealplan.MealPlanRestrictions
import workout.WorkoutDay

/**
 * Reads back the comma-joined enum names the preferences inserter writes: the workout days and the
 * meal plan's restrictions (a NULL column stays null).
 */
object ListSplitter {
    fun splitToArrayList(value: String): ArrayList<WorkoutDay> =
        if (value.isEmpty()) ArrayList() else value.split(",").mapTo(ArrayList()) { WorkoutDay.valueOf(it) }

    fun splitToList(value: String?): List<MealPlanRestrictions>? =
        value?.let { if (it.isEmpty()) emptyList() else it.split(",").map { name -> MealPlanRestrictions.valueOf(name) } }
}
