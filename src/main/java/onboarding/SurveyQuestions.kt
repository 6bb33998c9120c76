package onboarding

import app.onboarding.WorkoutProgramTypeQuestion

/** The fitness level question, as the quiz's final summary reads its answer from the system values. */
object FitnessLevelQuestion {
    const val FITNESS_LEVEL_KEY = "fitnessLevel"
}

/** The workout type question, as the quiz's final summary reads its answer: the workout program type's. */
object WorkoutTypeQuestion {
    val WORKOUT_TYPE_KEY = WorkoutProgramTypeQuestion.key
}
