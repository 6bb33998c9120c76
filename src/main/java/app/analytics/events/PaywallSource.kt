package app.analytics.events

/** Where a paywall was opened from; value is what analytics events report as the source. */
enum class PaywallSource(val value: String) {
    Quiz("quiz"),

    /** The plan's meal plan tab (app.duration.BoundCallback), under the value the home's events give it (ComposeUtils.MealPlan). */
    MealPlan("mealPlan"),
}
