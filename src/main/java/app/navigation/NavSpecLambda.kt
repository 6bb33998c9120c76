package app.navigation

/**
 * The main graph's argument types and transitions by case (app.onboarding4.NavGraphLambda names it so):
 * the same merged lambda as NavTransitionLambda, whose cases it names (0 to 29).
 */
typealias NavSpecLambda = NavTransitionLambda
