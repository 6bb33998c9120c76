package quiz

/**
 * One question of a quiz that asks for the answers a stored profile lacks (app.mealplan.QuizSectionBuilder):
 * the meal plan's quiz and the complete-profile quiz, which opens with [CompleteQuizInfo]; and the
 * onboarding quiz's steps, its sections' info screens among them.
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
    // The onboarding quiz's own screens (app.onboarding5.OnboardingLambda's sections): each section's
    // info screen, the notifications permission step, the diet and the reviews.
    GoalsInfo,
    FitnessInfo,
    Notifications,
    HealthInfo,
    PeriodInfo,
    Diet,
    ReviewsInfo,
}
