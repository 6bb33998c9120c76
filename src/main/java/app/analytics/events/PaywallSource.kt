package app.analytics.events

/** Where a paywall was opened from; value is what analytics events report as the source. */
enum class PaywallSource(val value: String) {
    Quiz("quiz"),

    /** The plan's meal plan tab (app.duration.BoundCallback), under the value the home's events give it (ComposeUtils.MealPlan). */
    MealPlan("mealPlan"),

    /** The fitness plan's page (app.duration.BoundCallback's kind 9), under app.model3.PlanType's value of the fitness plan. */
    BelreBex("belreBex"),
}
