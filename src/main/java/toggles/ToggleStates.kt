package toggles

/**
 * Four optional on / off toggles, saved as a list in field order (app.sylalio.setup.DispatchLambda2's
 * case 25) and restored from it in the same order (app.onboarding5.OnboardingLambda's case 27).
 */
data class ToggleStates(
    val first: Boolean?,
    val second: Boolean?,
    val third: Boolean?,
    val fourth: Boolean?,
)
