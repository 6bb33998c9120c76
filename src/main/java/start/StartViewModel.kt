package start

/** The start's view model (screensui.StartScreen): the splash's startup work, app.continuation's. */
typealias StartViewModel = app.continuation.StartupViewModel
