package navigation

/**
 * A navigation request, such as NavigateToMealPlan: a stateless object naming where to go.
 */
interface NavigationAction
