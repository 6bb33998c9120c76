/*
 * Turns a finished QuizResult into PlanParams, hands it to the view model's quiz result submitter,
 * then opens registration. The suspend invoke maps each quiz enum to its domain counterpart, field
 * by field. It copies the numbers, the name and the first period day through unchanged and builds
 * one PlanParams from the results. It uses only the view model's submitter and router. Because
 * invoke is suspend, it must be called from a coroutine.
 */
package app.onboarding5

import app.quiz.model.QuizFitnessInvolved
import app.quiz.model.QuizBelreBexType
import app.quiz.model.QuizGoal
import app.quiz.model.QuizMealStyle
import app.quiz.model.QuizMealsPerDay
import app.quiz.model.QuizMeasurementSystem
import app.quiz.model.QuizRestrictions
import app.quiz.model.QuizResult
import app.quiz.model.QuizWorkoutDays
import app.quiz.model.QuizWorkoutFrequency
import app.quiz.model.Workout
import hq.FitnessInvolvement
import hq.BelreBexType
import hq.Goal
import hq.RegistrationWorkoutType
import hq.WorkoutFrequency
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import vl.MealPlanRestrictions
import vl.MealStyle
import vl.MealsPerDay
import preferences.MeasurementSystem
import app.plan3.PlanParams

internal class SubmitQuizLambda(
    private val quizAnswers: QuizResult,
    private val viewModel: QuizViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // No choice and a missing answer both map to Essential, so planType is never null; for
        // example, a null answer gives BelreBexType.Essential.
        val planType = when (quizAnswers.belreBexType) {
            QuizBelreBexType.No -> BelreBexType.Essential
            QuizBelreBexType.Yoga -> BelreBexType.Yoga
            QuizBelreBexType.Pilates -> BelreBexType.Pilates
            QuizBelreBexType.WallPilates -> BelreBexType.WallPilates
            QuizBelreBexType.CHAIR_YOGA -> BelreBexType.ChairYoga
            QuizBelreBexType.Somatic -> BelreBexType.Somatic
            null -> BelreBexType.Essential
        }
        // goal is the only required answer here. requireNotNull throws IllegalArgumentException
        // when it is null, which ends invoke before anything is submitted or navigated.
        val goal = when (requireNotNull(quizAnswers.goal)) {
            QuizGoal.LoseWeight -> Goal.LoseWeight
            QuizGoal.StayFit -> Goal.StayFit
            QuizGoal.BuildMuscles -> Goal.BuildMuscles
            QuizGoal.FocusOnYoga -> Goal.FocusOnYoga
            QuizGoal.FocusOnPilates -> Goal.FocusOnPilates
            QuizGoal.FocusOnWallPilates -> Goal.FocusOnWallPilates
            QuizGoal.FOCUS_ON_CHAIR_YOGA -> Goal.FocusOnChairYoga
            QuizGoal.FOCUS_ON_SOMATIC -> Goal.FocusOnSomatic
        }
        // Optional single answers map one to one and keep null as null; the same holds below for
        // workout frequency, measurement system, meal style and meals per day.
        val fitnessInvolvement = when (quizAnswers.fitnessInvolved) {
            QuizFitnessInvolved.Month -> FitnessInvolvement.Month
            QuizFitnessInvolved.MonthSix -> FitnessInvolvement.MonthSix
            QuizFitnessInvolved.Year -> FitnessInvolvement.Year
            QuizFitnessInvolved.MoreYear -> FitnessInvolvement.MoreYear
            QuizFitnessInvolved.Past -> FitnessInvolvement.Past
            QuizFitnessInvolved.Never -> FitnessInvolvement.Never
            null -> null
        }
        // List answers are mapped element by element, keeping order and duplicates. A null list
        // stays null and an empty one stays empty; for example, [Monday, Friday] gives [MONDAY,
        // FRIDAY].
        val workoutDays = quizAnswers.workoutDays?.map { day ->
            when (day) {
                QuizWorkoutDays.Monday -> DayOfWeek.MONDAY
                QuizWorkoutDays.Tuesday -> DayOfWeek.TUESDAY
                QuizWorkoutDays.Wednesday -> DayOfWeek.WEDNESDAY
                QuizWorkoutDays.Thursday -> DayOfWeek.THURSDAY
                QuizWorkoutDays.Friday -> DayOfWeek.FRIDAY
                QuizWorkoutDays.Saturday -> DayOfWeek.SATURDAY
                QuizWorkoutDays.Sunday -> DayOfWeek.SUNDAY
            }
        }
        // Unknown workouts are kept as RegistrationWorkoutType.Unknown rather than dropped, so the
        // mapped list is always as long as the answer list.
        val workouts = quizAnswers.workouts?.map { w ->
            when (w) {
                Workout.Strength -> RegistrationWorkoutType.Strength
                Workout.Circuits -> RegistrationWorkoutType.Circuits
                Workout.Hiit -> RegistrationWorkoutType.Hiit
                Workout.Cardio -> RegistrationWorkoutType.Cardio
                Workout.Yoga -> RegistrationWorkoutType.Yoga
                Workout.Barre -> RegistrationWorkoutType.Barre
                Workout.Pilates -> RegistrationWorkoutType.Pilates
                Workout.ChairYoga -> RegistrationWorkoutType.ChairYoga
                Workout.WallPilates -> RegistrationWorkoutType.WallPilates
                Workout.Somatic -> RegistrationWorkoutType.Somatic
                Workout.Unknown -> RegistrationWorkoutType.Unknown
            }
        }
        val workoutFrequency = when (quizAnswers.workoutFrequency) {
            QuizWorkoutFrequency.Never -> WorkoutFrequency.Never
            QuizWorkoutFrequency.PerWeekOneTwo -> WorkoutFrequency.PerWeekOneTwo
            QuizWorkoutFrequency.PerWeekThreeFour -> WorkoutFrequency.PerWeekThreeFour
            QuizWorkoutFrequency.OnesFewWeeks -> WorkoutFrequency.OnesFewWeeks
            QuizWorkoutFrequency.Daily -> WorkoutFrequency.Daily
            null -> null
        }
        val measurementSystem = when (quizAnswers.measurementSystem) {
            QuizMeasurementSystem.Metric -> MeasurementSystem.Metric
            QuizMeasurementSystem.IMPERIAL -> MeasurementSystem.Imperial
            null -> null
        }
        val mealStyle = when (quizAnswers.mealStyle) {
            QuizMealStyle.Omnivore -> MealStyle.Omnivore
            QuizMealStyle.Vegetarian -> MealStyle.Vegetarian
            QuizMealStyle.Vegan -> MealStyle.Vegan
            QuizMealStyle.Unknown -> MealStyle.Unknown
            null -> null
        }
        val mealRestrictions = quizAnswers.restrictions?.map {
            when (it) {
                QuizRestrictions.LactoseFree -> MealPlanRestrictions.LactoseFree
                QuizRestrictions.GlutenFree -> MealPlanRestrictions.GlutenFree
                QuizRestrictions.Unknown -> MealPlanRestrictions.Unknown
            }
        }
        // Two answers are coarsened here: FIVE_OR_MORE becomes Five, and NO_DATA becomes Unknown.
        val mealsPerDay = when (quizAnswers.mealsPerDay) {
            QuizMealsPerDay.THREE -> MealsPerDay.Three
            QuizMealsPerDay.FOUR -> MealsPerDay.Four
            QuizMealsPerDay.FIVE_OR_MORE -> MealsPerDay.Five
            QuizMealsPerDay.NO_DATA -> MealsPerDay.Unknown
            null -> null
        }

        // Height, weights, durations, age, name and first period day have no enum to map, so they
        // are copied from quizAnswers as they are. No unit conversion happens here, even when
        // measurementSystem is Imperial.
        val quizResult = PlanParams(
            mealStyle = mealStyle,
            mealsPerDay = mealsPerDay,
            measurementSystem = measurementSystem,
            fitnessInvolved = fitnessInvolvement,
            goal = goal,
            belreBexType = planType,
            workoutFrequency = workoutFrequency,
            height = quizAnswers.height,
            currentWeight = quizAnswers.currentWeight,
            targetWeight = quizAnswers.targetWeight,
            periodsDuration = quizAnswers.periodsDuration,
            cycleDuration = quizAnswers.cycleDuration,
            age = quizAnswers.age,
            name = quizAnswers.name,
            workoutDays = workoutDays,
            workoutTypes = workouts,
            restrictions = mealRestrictions,
            firstPeriodDay = quizAnswers.firstPeriodDay
        )

        // Navigation below waits for this call to return; if it throws, invoke ends and
        // registration is not opened.
        viewModel.saveQuizResultUseCase.submitBelreBex(quizResult)

        // Runs only after submitBelreBex returns, so registration opens with the plan already
        // handed off.
        viewModel.navigationRouter.navigate("registration")
    }
}
