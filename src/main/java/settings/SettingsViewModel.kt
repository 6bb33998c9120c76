package settings

/** The settings list's view model (app.screen.ComposeLambda's kind 0): the profile graph's, under this name. */
typealias SettingsViewModel = app.profile.tracking.DalbeLioViewModel
