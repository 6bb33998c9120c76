package rating

/** The rate-us popup's view model under the name its step content (app.player.AnimatedContentLambda) imports. */
typealias RatePopUpViewModel = app.settings2.OrderViewModel
