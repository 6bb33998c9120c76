package app.goals

/**
 * The quiz's training frequency answer (app.onboarding5.OnboardingStepsViewModel's
 * selectWorkoutFrequency), the one of the step form's seven option answers that the click
 * handlers beside the others name so.
 */
typealias FieldKindD = hq.WorkoutFrequency
