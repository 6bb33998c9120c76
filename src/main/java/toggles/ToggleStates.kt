package toggles

/** The four toggles' state, as app.onboarding5.OnboardingLambda restores it: [filters.ToggleState]. */
typealias ToggleStates = filters.ToggleState
