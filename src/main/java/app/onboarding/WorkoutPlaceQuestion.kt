/*
 * Defines the singleton list question keyed "workoutPlace" that maps the answer to a
 * WorkoutPlaceOption and prints as WORKOUT_PLACE.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.WorkoutPlaceOption
import options.AnswerOption
import resolvers.resolveAnswer

data object WorkoutPlaceQuestion :
    KeyedQuestion<WorkoutPlaceOption>(ListAnswerType, key = "workoutPlace") {

    private val values = WorkoutPlaceOption.entries.map(WorkoutPlaceOption::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): WorkoutPlaceOption {
        // Unlike the goal question, there is no orEmpty here, so a null answer is compared as null
        // against each entry's value.
        val value = resolveAnswer(userSelectedMap, defaultValues)

        // first throws NoSuchElementException when no entry matches, so resolve returns an option
        // or throws.
        return WorkoutPlaceOption.entries.first { place -> place.value == value }
    }

    /** The key its answer is kept under in the quiz's system values ([key]). */
    const val WORKOUT_PLACE_KEY = "workoutPlace"

    override fun toString(): String = "WORKOUT_PLACE"
}
