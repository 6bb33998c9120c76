package app.home.feed

/**
 * One item of the home feed; the id keeps lazy-list keys stable.
 */
abstract class FeedItem(val id: String) {
    /**
     * What the item shows (app.onboarding2.StateSelector's selector 5 reads the first item's): the wrapped
     * workout, insight, meal plan day, active rest or quality points widget; a consultation item is its own.
     */
    val content: Any?
        get() = when (this) {
            is WorkoutWrapper -> workout
            is InsightWrapper -> insight
            is MealPlanWrapper -> mealPlanDayModel
            is ActiveRestWrapper -> activeRest
            is QualityPointsWidgetWrapper -> planQualityPointsWidget
            else -> this
        }
}
