package monetization

/** The monetization route's view model: the quiz's paywall (app.billing2), as routes.NavGraphSetup draws it. */
internal typealias DismissAction = app.billing2.PaywallViewModel
