/*
 * Defines the singleton list question keyed "workoutProgramType" that maps the answer to a
 * WorkoutProgramOption and prints as WORKOUT_PROGRAM_TYPE.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.WorkoutProgramOption
import options.AnswerOption
import resolvers.resolveAnswer

data object WorkoutProgramTypeQuestion :
    KeyedQuestion<WorkoutProgramOption>(ListAnswerType, key = "workoutProgramType") {
    private val values = WorkoutProgramOption.entries.map(WorkoutProgramOption::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): WorkoutProgramOption {
        // The raw result, which may be null, is compared directly with each entry's value.
        val value = resolveAnswer(userSelectedMap, defaultValues)

        // first throws NoSuchElementException if no WorkoutProgramOption has a matching value.
        return WorkoutProgramOption.entries.first { goal -> goal.value == value }
    }

    override fun toString(): String = "WORKOUT_PROGRAM_TYPE"
}
