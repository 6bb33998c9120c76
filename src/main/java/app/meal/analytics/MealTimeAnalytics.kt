package app.meal.analytics

import ok.MealTime

/** A meal time as the recipe events send it: its name in camel case ("firstSnack"). */
class MealTimeAnalytics(val value: String)

fun MealTime.toMealTimeAnalytics(): MealTimeAnalytics = MealTimeAnalytics(name.replaceFirstChar(Char::lowercase))
