package tabs

/** The plan screen's top-bar tabs: the fitness plan and the meal plan. Each name is its tab's test tag. */
enum class Tab {
    FITNESS,
    MEAL,
}
