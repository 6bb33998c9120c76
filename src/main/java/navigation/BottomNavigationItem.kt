package navigation

/**
 * The home screen's bottom bar items (app.duration.navItems): each opens its route in the home
 * screen's nested host.
 */
sealed class BottomNavigationItem(val route: String, val label: String) {
    /** Today's plan, the home screen's start. */
    data object InProgress : BottomNavigationItem("today_section", "Today")

    sealed class HomeBottomNavigation(route: String, label: String) : BottomNavigationItem(route, label) {
        /** The coaching chat. */
        data object ChatScreen : HomeBottomNavigation("chat_section", "Chat")

        /** The current cycle phase (app.cycle.screen.PhaseSection). */
        data object PhaseSection : HomeBottomNavigation("phase_section", "Phase")

        /** The selected day's meal plan (app.mealplan.screen.MealPlanSection). */
        data object MealPlanSection : HomeBottomNavigation("meal_plan_section", "Meals")
    }
}
