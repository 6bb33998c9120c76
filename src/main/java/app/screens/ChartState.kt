package app.screens

/**
 * The quiz's answer whether the fitness plan comes with a meal plan (models.DietAnswerType, which
 * app.onboarding5.OnboardingStepsViewModel's selectFitnessDiet takes).
 */
typealias ChartState = models.DietAnswerType
