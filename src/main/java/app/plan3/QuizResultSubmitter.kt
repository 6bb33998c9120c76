/*
 * Builds a QuizResult from a PlanParams and stores it through the injected ReaderSource.
 * submitBelreBex returns only after saveInDb returns, and any exception thrown by saveInDb reaches
 * the caller.
 */
package app.plan3

import app.quiz.QuizResult
import java.time.DayOfWeek
import sources.ReaderSource

class QuizResultSubmitter(
    val quizResultRepository: ReaderSource,
) {
    /**
     * Every field is copied across one to one except workoutDays, which is sorted into week order
     * first; a null workoutDays stays null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitBelreBex(planParam: PlanParams) {
        // workoutDays must contain only DayOfWeek values. sorted() returns a new list in enum
        // order, so [FRIDAY, MONDAY] becomes [MONDAY, FRIDAY], an empty list stays empty, and the
        // list in PlanParams is left unchanged.
        val quizResult =
            QuizResult(
                mealStyle = planParam.mealStyle,
                mealsPerDay = planParam.mealsPerDay,
                measurementSystem = planParam.measurementSystem,
                fitnessInvolved = planParam.fitnessInvolved,
                goal = planParam.goal,
                belreBexType = planParam.belreBexType,
                workoutFrequency = planParam.workoutFrequency,
                height = planParam.height,
                currentWeight = planParam.currentWeight,
                targetWeight = planParam.targetWeight,
                periodsDuration = planParam.periodsDuration,
                cycleDuration = planParam.cycleDuration,
                age = planParam.age,
                name = planParam.name,
                workoutTypes = planParam.workoutTypes,
                workoutDays = planParam.workoutDays?.let { (it as List<DayOfWeek>).sorted() },
                firstPeriodDay = planParam.firstPeriodDay,
                restrictions = planParam.restrictions,
            )
        // The save runs only after the whole QuizResult has been built.
        quizResultRepository.saveInDb(quizResult)
    }
}
