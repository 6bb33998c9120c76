package app.navigation

/**
 * The navigation steps that take an argument, as app.navigation.ComposableRoute names them (its routes 10
 * and 13: the 4Q diagram's paywall for a [app.analytics.events.PaywallSource], the cancellation flow's offer
 * for its product group): [NavActionLambda], whose kinds they name.
 */
typealias NavArgAction = NavActionLambda
