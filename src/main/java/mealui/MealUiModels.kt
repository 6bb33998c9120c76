package mealui

import ok.MealTime

/** A meal plan day's nutrients as shown: calories, protein, carbs and fat, each formatted. */
data class MacroSummary(val calories: String, val protein: String, val carbs: String, val fat: String)

/** A meal's row of the home feed's meal plan card: its recipe id, meal time, name, info line and picture. */
data class MealRowUiModel(
    val id: String,
    val mealTime: MealTime,
    val name: String,
    val info: String,
    val imageUrl: String,
)
