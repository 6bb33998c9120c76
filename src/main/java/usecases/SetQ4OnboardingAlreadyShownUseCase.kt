package usecases

import app.settings.Q4SettingsObserverHolder

/** The Q4 onboarding view model's name for the use case that the app's Koin builds (Q4SettingsObserverHolder). */
typealias SetQ4OnboardingAlreadyShownUseCase = Q4SettingsObserverHolder
