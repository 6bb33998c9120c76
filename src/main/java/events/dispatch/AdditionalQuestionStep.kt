package events.dispatch

import app.plan.state.CurrentRegistrationSettings

/**
 * One question of the additional questions: each asks for a field of the fitness plan's
 * registration that the stored settings lack.
 */
enum class AdditionalQuestionStep(val isMissing: (CurrentRegistrationSettings) -> Boolean) {
    Name({ it.name == null }),
    CycleStart({ it.cycleStart == null }),
    CycleDuration({ it.cycleDurationDays == null }),
    PeriodsDuration({ it.periodsDurationDays == null }),
    Goal({ it.goal == null }),
    WorkoutTypes({ it.workoutTypes == null }),
    WorkoutDays({ it.workoutDays == null }),
    WorkoutFrequency({ it.workoutFrequency == null }),
    FitnessInvolved({ it.fitnessInvolved == null });

    companion object {
        /** The questions for the fields [settings] lacks, in this order. */
        fun missingIn(settings: CurrentRegistrationSettings) = entries.filter { it.isMissing(settings) }
    }
}
