package quiz.screens

/**
 * The onboarding quiz's four parts in the order app.navigation.NavBuilderLambda's last case adds them, each
 * with the section lambda of app.onboarding5.OnboardingLambda's matching kind (0 to 3), whose steps and
 * next part say which: the goals, the workouts, the cycle and the name, the body and the meals.
 */
typealias FirstQuizQuestion = quiz.GoalSection

/** The workouts (OnboardingLambda's kind 1, which [FirstQuizQuestion]'s names next). */
typealias SecondQuizQuestion = quiz.FitnessSection

/** The cycle and the name (kind 2). */
typealias ThirdQuizQuestion = quiz.CycleSection

/** The body and the meals, the last part (kind 3). */
typealias FourthQuizQuestion = quiz.MealSection
