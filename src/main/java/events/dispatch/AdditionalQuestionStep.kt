package events.dispatch

import app.plan.state.CurrentRegistrationSettings

/**
 * One question of the additional questions: each asks for a field of the fitness plan's
 * registration ([meal]: of the meal plan's) that the stored settings lack.
 */
enum class AdditionalQuestionStep(val isMissing: (CurrentRegistrationSettings) -> Boolean, val meal: Boolean = false) {
    Name({ it.name == null }),
    CycleStart({ it.cycleStart == null }),
    CycleDuration({ it.cycleDurationDays == null }),
    PeriodsDuration({ it.periodsDurationDays == null }),
    Goal({ it.goal == null }),
    WorkoutTypes({ it.workoutTypes == null }),
    WorkoutDays({ it.workoutDays == null }),
    WorkoutFrequency({ it.workoutFrequency == null }),
    FitnessInvolved({ it.fitnessInvolved == null }),
    MealStyle({ it.mealStyle == null }, meal = true),
    Restrictions({ it.restrictions == null }, meal = true),
    MealsPerDay({ it.mealsPerDay == null }, meal = true);

    companion object {
        /** The fitness plan's questions for the fields [settings] lacks, in this order. */
        fun missingIn(settings: CurrentRegistrationSettings) = entries.filter { !it.meal && it.isMissing(settings) }

        /** The meal plan's questions for the fields [settings] lacks. */
        fun mealMissingIn(settings: CurrentRegistrationSettings) = entries.filter { it.meal && it.isMissing(settings) }
    }
}
