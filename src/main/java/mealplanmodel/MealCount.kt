package mealplanmodel

/** The number of meals a day in the domain model; `app.model4.ModelBundle` carries it as its secondary value. */
enum class MealCount { Three, Four, Five, Unknown }
