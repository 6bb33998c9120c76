package auth

/**
 * The content of the sign-up / sign-in graph's routes that app.sylalio.setup.DispatchLambda2's case 3
 * shows through their own composable lambdas (its kinds 0 to 5: the welcome, the login, the change of
 * password from a restore link, the monetization paywall, the quiz result and the onboarding quiz): the
 * app.navigation.ComposableRoute, its routes 0 to 5, under the name DispatchLambda2 gives it.
 */
typealias AuthContentLambda = app.navigation.ComposableRoute
