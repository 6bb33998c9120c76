package mealplan

/** A meal plan content block that ac0.CalendarComposablesKt.ModelContent shows: its [title] over its [text]. */
data class ContentModel(val title: String, val text: String)
