package onboarding

/**
 * The app's text styles as theme.ProvideTheme hands them to material's theme (ComposableContent2's case 2 reads
 * their material typography, AppTypography.pages).
 */
typealias OnboardingState = typography.AppTypography
