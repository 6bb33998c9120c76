package app.sylalio.setup

/**
 * The transitions and nav argument types the app's graph (DispatchLambda2's case 3) names by case:
 * the same merged lambda the nav host is handed as routes.NavTransitions.
 */
typealias DispatchLambda1 = routes.NavTransitions
