package app.onboarding

import answers.AnswerValue
import options.AnswerOption

/**
 * A quiz question stored under [key]; [resolve] turns the user's answers, or the question's default
 * options when it was not answered, into a value of type T.
 */
abstract class KeyedQuestion<T>(
    val type: AnswerType,
    val key: String,
) {
    abstract fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): T?
}
