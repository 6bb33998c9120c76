/*
 * Exposes app.chat.onboarding's OnboardingSettingsContract under this onboarding package's name.
 */
package app.onboarding

typealias OnboardingSettingsContract = app.chat.onboarding.OnboardingSettingsContract
