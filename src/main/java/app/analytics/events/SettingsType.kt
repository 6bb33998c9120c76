package app.analytics.events

/** Which profile setting an analytics event is about; [value] is how the events name it. */
enum class SettingsType(val value: String) {
    Age("age"),
    Height("height"),
    CurrentWeight("currentWeight"),
    TargetWeight("targetWeight"),
    CurrentGoal("currentGoal"),
    FitnessLevel("fitnessLevel"),
    BelreBex("belreBex"),
    FocusWorkouts("focusWorkouts"),
    WorkoutPreferences("workoutPreferences"),
    TrainingDays("trainingDays"),
    AverageCycleDuration("averageCycleDuration"),
    AveragePeriodsDuration("averagePeriodsDuration"),
    MealStyle("mealStyle"),
    MealRestrictions("mealRestrictions"),
    MealTimesADay("mealTimesADay"),
    Unknown("unknown"),
    ;
}
