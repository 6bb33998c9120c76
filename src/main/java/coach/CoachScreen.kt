package coach

/**
 * An onboarding step as app.screen.ComposeLambda's coach content (kind 2) hands it to
 * [scaffold.ScreenScaffold]: the onboarding's [onboardingscreens.CoachScreen].
 */
typealias CoachScreen = onboardingscreens.CoachScreen
