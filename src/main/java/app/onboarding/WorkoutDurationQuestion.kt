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

    override fun toString(): String = "WORKOUT_DURATION"
}
