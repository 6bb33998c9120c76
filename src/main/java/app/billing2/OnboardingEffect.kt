package app.billing2

import navigation.NavigationAction

/** What the paywall sends its screen once access is known: the app's navigation actions. */
typealias OnboardingEffect = NavigationAction
