package common

import androidx.compose.ui.Modifier
import app.sylalio.android.R
import app.ui.thenIf
import ok.MealTime

/** The meal time's name as a string resource. */
fun mealTimeLabelRes(mealTime: MealTime): Int = when (mealTime) {
    MealTime.Breakfast -> R.string.meal_time_breakfast
    MealTime.FirstSnack, MealTime.SecondSnack -> R.string.meal_time_snack
    MealTime.Lunch -> R.string.meal_time_lunch
    MealTime.Dinner -> R.string.meal_time_dinner
    MealTime.Unknown -> R.string.meal_time_meal
}

/** This modifier followed by [modifier] when [condition] holds, else this one alone (app.ui's `thenIf`). */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier): Modifier = thenIf(condition) { then(modifier) }
