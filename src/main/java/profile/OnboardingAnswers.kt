package profile

// The onboarding's answers about the user (app.onboarding5.OnboardingViewModel).

/** The training experience: how long the user has been training (its ordinal ranks it). */
typealias Age = hq.FitnessInvolvement

/** A workout type the user picks or has tried. */
typealias WorkoutType = hq.RegistrationWorkoutType

/** How often the user trains, most often first. */
enum class ByMonth { Daily, PerWeekThreeFour, PerWeekOneTwo, OnesFewWeeks, Never }

/** The user's main goal, with the workout days a week recommended for it. */
enum class GeneralGoal(val recommendedDays: Int) {
    LoseWeight(4),
    StayFit(3),
    BuildMuscles(4),
    ImproveHealth(3),
    FocusOnYoga(3),
    FocusOnPilates(3),
}
