package app.shoppinglist.entity

/** Shopping-list entities store ingredient units as the meal plan does. */
typealias MeasureUnit = mealplan.room.MeasureUnit
