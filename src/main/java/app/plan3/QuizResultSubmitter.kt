package app.plan3

import app.quiz.QuizResult
import quizdata.ReaderSource
import uc0.k0_2

/**
 * Turns a PlanParams into a QuizResult and stores it through the given source.
 */
class QuizResultSubmitter(
    val quizResultRepository: ReaderSource,
) {
    /**
     * Every field is copied across one to one except workoutDays, which is passed through k0_2.h0
     * first; a null workoutDays stays null and h0 is not called.
     */
    suspend fun submitBelreBex(planParam: PlanParams) {
        val quizResult =
            QuizResult(
                mealStyle = planParam.mealStyle,
                mealsPerDay = planParam.mealsPerDay,
                measurementSystem = planParam.measurementSystem,
                fitnessInvolvement = planParam.fitnessInvolved,
                goal = planParam.goal,
                belreBexType = planParam.belreBexType,
                workoutFrequency = planParam.workoutFrequency,
                height = planParam.height,
                currentWeight = planParam.currentWeight,
                targetWeight = planParam.targetWeight,
                periodDurationInDays = planParam.periodsDuration,
                cycleLengthInDays = planParam.cycleDuration,
                age = planParam.age,
                name = planParam.name,
                workoutTypes = planParam.workoutTypes,
                workoutDays = planParam.workoutDays?.let { k0_2.h0(it) },
                firstPeriodDay = planParam.firstPeriodDay,
                restrictions = planParam.restrictions,
            )
        // Suspends until the save returns; any failure from saveInDb propagates to the caller.
        quizResultRepository.saveInDb(quizResult)
    }
}
