package app.analytics.events

/** Which profile setting an analytics event is about. */
enum class SettingsType {
    Age,
    Height,
    CurrentWeight,
    TargetWeight,
    CurrentGoal,
    FitnessLevel,
    BelreBex,
    FocusWorkouts,
    WorkoutPreferences,
    TrainingDays,
    AverageCycleDuration,
    AveragePeriodsDuration,
    MealStyle,
    MealRestrictions,
    MealTimesADay,
    Unknown,
}
