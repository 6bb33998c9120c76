/*
 * Converts between the stored quiz-result row and the QuizResult model, in both directions.
 * loadAndConvert reads the latest row and builds a model from it, and saveInDb builds a row and
 * writes it. Both reach storage the same way: the injected source is cast to QuizResultDaoHolder,
 * and its dao is cast to QuizResultSource. A source or dao of another type throws
 * ClassCastException when the method runs. Enums whose types differ between the two sides are
 * matched by constant name through valueOf.
 */
package app.converter

import app.quiz.QuizResult
import app.quiz.result.QuizResultDaoHolder
import app.quiz.result.QuizResultSource
import app.quiz.result.GetCompletedWorkoutsCountForReviewUseCase as QuizResultLocalSource
import fitness.FitnessPlanType
import sources.ReaderSource
import hq.RegistrationWorkoutType
import mealplan.MealPlanRestrictions
import quizresult2.QuizResultEntity
import java.time.DayOfWeek

class ResultConverter(
    private val local: QuizResultLocalSource,
) : ReaderSource {

    /**
     * Returns null when no stored row exists. Otherwise each field is copied across, except that a
     * null belreBexType becomes FitnessPlanType.Essential.
     */
    override suspend fun loadAndConvert(): QuizResult? {
        // The two casts are made on every call, not at construction, so a wrongly typed source
        // fails only when this method runs.
        val entity = ((local as QuizResultDaoHolder).quizResultDao as QuizResultSource).getLatestQuizResult()
        return entity?.let {
           // Each nullable enum stays null when absent. A stored constant whose name has no match
           // in the model enum makes valueOf throw IllegalArgumentException, and no result is
           // returned.
           QuizResult(
               belreBexType = it.belreBexType ?: FitnessPlanType.Essential,
               goal = it.goal,
               fitnessInvolved = it.fitnessInvolved,
               workoutFrequency = it.workoutFrequency,
               workoutTypes = it.workoutTypes,
               workoutDays = it.workoutDays,
               firstPeriodDay = it.firstPeriodDay,
               periodsDuration = it.periodsDuration,
               cycleDuration = it.cycleDuration,
               name = it.name,
               age = it.age,
               height = it.height,
               currentWeight = it.currentWeight,
               targetWeight = it.targetWeight,
               measurementSystem = it.measurementSystem?.let { system -> preferences.MeasurementSystem.valueOf(system.name) },
               mealStyle = it.mealStyle?.let { style -> meal.MealStyle.valueOf(style.name) },
               restrictions = it.restrictions,
               mealsPerDay = it.mealsPerDay?.let { count -> meal.MealsPerDay.valueOf(count.name) }
           )
        }
    }

    /**
     * Copies every field of [quizResult] into the stored row's form, the enums that differ mapped
     * by name, and stores it through the same local source [loadAndConvert] reads.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveInDb(quizResult: QuizResult) {
        // The primary constructor's order (both constructors take the same names).
        val entity = QuizResultEntity(
            quizResult.belreBexType,
            quizResult.goal,
            quizResult.fitnessInvolved,
            quizResult.workoutFrequency,
            quizResult.workoutTypes as List<RegistrationWorkoutType>?,
            quizResult.workoutDays as List<DayOfWeek>?,
            quizResult.firstPeriodDay,
            quizResult.periodsDuration,
            quizResult.cycleDuration,
            quizResult.name,
            quizResult.age,
            quizResult.height,
            quizResult.currentWeight,
            quizResult.targetWeight,
            quizResult.measurementSystem?.let { system -> personaldetails.MeasurementSystem.valueOf(system.name) },
            quizResult.mealStyle?.let { style -> mealplan.MealStyle.valueOf(style.name) },
            quizResult.restrictions as List<MealPlanRestrictions>?,
            quizResult.mealsPerDay?.let { count -> mealplan.MealsPerDay.valueOf(count.name) },
        )
        ((local as QuizResultDaoHolder).quizResultDao as QuizResultSource).saveQuizResult(entity)
    }
}
