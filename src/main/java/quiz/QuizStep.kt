package quiz

/**
 * One question of a quiz that asks for the answers a stored profile lacks (app.mealplan.QuizSectionBuilder):
 * the meal plan's quiz and the complete-profile quiz, which opens with [CompleteQuizInfo].
 */
enum class QuizStep {
    CompleteQuizInfo,
    Goal,
    FitnessInvolved,
    WorkoutFrequency,
    MainWorkouts,
    CardioWorkouts,
    RestorativeWorkouts,
    WorkoutDays,
    CycleStart,
    PeriodDuration,
    CycleDuration,
    Name,
    MealPreference,
    Restrictions,
    NumberOfMeals,
    Age,
    CurrentWeight,
    TargetWeight,
    Height,
}
