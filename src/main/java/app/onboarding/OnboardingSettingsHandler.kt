package app.onboarding

/** The plan repository over the onboarding settings. */
typealias OnboardingSettingsHandler = app.repository.LocalDataSourceAdapter
