package ca

/**
 * A route of the main container's graph as the one it starts at (app.onboarding4.NavGraphLambda's case 0
 * starts its graph "main" at [route]).
 */
class NavRoute(val route: String)
