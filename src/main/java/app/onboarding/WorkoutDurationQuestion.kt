package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer

data object WorkoutDurationQuestion :
    KeyedQuestion<String>(ListAnswerType, key = "workoutDuration") {
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): String = resolveAnswer(userSelectedMap, defaultValues).orEmpty()

    /** The key its answer is kept under in the quiz's system values ([key]). */
    const val WORKOUT_DURATION_KEY = "workoutDuration"

    override fun toString(): String = "WORKOUT_DURATION"
}
