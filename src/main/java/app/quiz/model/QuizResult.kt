package app.quiz.model

import kotlinx.datetime.LocalDate

/**
 * The quiz's raw answers as the quiz hands them over (app.onboarding5.SubmitQuizLambda maps them
 * onto app.plan3.PlanParams): each answer is null while its question was not answered.
 */
data class QuizResult(
    val belreBexType: QuizBelreBexType?,
    val goal: QuizGoal?,
    val fitnessInvolved: QuizFitnessInvolved?,
    val workoutFrequency: QuizWorkoutFrequency?,
    val workouts: List<Workout>?,
    val workoutDays: List<QuizWorkoutDays>?,
    val firstPeriodDay: LocalDate?,
    val periodsDuration: Int?,
    val cycleDuration: Int?,
    val name: String?,
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: QuizMeasurementSystem?,
    val mealStyle: QuizMealStyle?,
    val restrictions: List<QuizRestrictions>?,
    val mealsPerDay: QuizMealsPerDay?,
)

/** The plan type answer; No is the plain (Essential) plan. */
enum class QuizBelreBexType { No, Yoga, Pilates, WallPilates, CHAIR_YOGA, Somatic }

/** The goal answer. */
enum class QuizGoal {
    LoseWeight, StayFit, BuildMuscles, FocusOnYoga, FocusOnPilates, FocusOnWallPilates,
    FOCUS_ON_CHAIR_YOGA, FOCUS_ON_SOMATIC,
}

/** How long the user has been into fitness. */
enum class QuizFitnessInvolved { Month, MonthSix, Year, MoreYear, Past, Never }

/** How often the user works out. */
enum class QuizWorkoutFrequency { Never, PerWeekOneTwo, PerWeekThreeFour, OnesFewWeeks, Daily }

/** A workout type the user picked. */
enum class Workout { Strength, Circuits, Hiit, Cardio, Yoga, Barre, Pilates, ChairYoga, WallPilates, Somatic, Unknown }

/** A training day the user picked. */
enum class QuizWorkoutDays { Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday }

/** The unit system the user picked. */
enum class QuizMeasurementSystem { Metric, IMPERIAL }

/** The meal style answer. */
enum class QuizMealStyle { Omnivore, Vegetarian, Vegan, Unknown }

/** A dietary restriction the user picked. */
enum class QuizRestrictions { LactoseFree, GlutenFree, Unknown }

/** How many meals a day; NO_DATA is an explicit "no data" answer. */
enum class QuizMealsPerDay { THREE, FOUR, FIVE_OR_MORE, NO_DATA }
