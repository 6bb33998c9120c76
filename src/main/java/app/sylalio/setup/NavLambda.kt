package app.sylalio.setup

/**
 * The transitions and nav argument types the main graph (app.onboarding4.NavGraphLambda) names by case
 * (11, 27 to 29): the same merged lambda as DispatchLambda1, routes.NavTransitions.
 */
typealias NavLambda = routes.NavTransitions
