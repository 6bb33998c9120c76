package app.home

/**
 * The home's bottom bar tabs, in the bar's order (app.duration.navItems), as analytics names the
 * tab an event was sent from.
 */
enum class HomeBottomNavItems(val analyticScreenName: String) {
    Today("today"),
    Phase("phase"),
    MealPlan("mealPlan"),
    Chat("chat"),
}
