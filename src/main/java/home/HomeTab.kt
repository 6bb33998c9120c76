package home

/** The plan screen's tabs, the fitness plan and the meal plan. */
typealias HomeTab = tabs.Tab
