package home

/** The name the home screen and its lambdas give the home's view model: app.home.HomeViewModel. */
typealias HomeViewModel = app.home.HomeViewModel
