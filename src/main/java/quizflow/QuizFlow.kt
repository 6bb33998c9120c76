package quizflow

/**
 * The onboarding quiz's steps, as its section lambdas (app.onboarding5.OnboardingLambda, kinds 0 to
 * 3) add them: the quiz's [quiz.QuizStep], whose info screens open each section.
 */
typealias QuizStep = quiz.QuizStep

/** The part after the goals: the workouts ([quiz.FitnessSection]). */
typealias FitnessPart = quiz.FitnessSection

/** The part after the workouts: the cycle and the name ([quiz.CycleSection]). */
typealias HealthPart = quiz.CycleSection

/** The last part: the body and the meals ([quiz.MealSection]). */
typealias NutritionPart = quiz.MealSection
