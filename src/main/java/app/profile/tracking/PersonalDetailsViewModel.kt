package app.profile.tracking

/**
 * The profile's view model under the name the personal details' restart lambda
 * (app.onboarding5.ScreenLambda's variant 1) gives it: the personal details rows are the profile's
 * (app.cycle.settings.SettingsSection), over [DalbeLioViewModel].
 */
typealias PersonalDetailsViewModel = DalbeLioViewModel
