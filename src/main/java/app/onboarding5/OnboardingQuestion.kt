package app.onboarding5

/**
 * A question of the onboarding quiz ([QuizViewModel]'s steps): the workouts the plan is made of, the
 * cardio ones and the restorative ones, asked together as the quiz's fitness section asks them
 * (app.mealplan.QuizSectionBuilder); their answers are the step form's workout types, cardio and
 * favourite workouts.
 */
enum class OnboardingQuestion { MainWorkouts, CardioWorkouts, RestorativeWorkouts }
