package app.quiz.screen

import androidx.compose.runtime.snapshots.SnapshotStateMap
import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import app.onboarding.KeyedQuestion
import app.onboarding.SystemValueWithTitle
import options.AnswerOption

/**
 * Reads settings and answers from the quiz's choices (a single choice or a set of them, by key),
 * falling back to the quiz file's default answers ([defaults], by question id): [answered] holds
 * the choices as answers. It is the quiz's result (QuizFlowScreenModel.buildResult).
 */
class ConfigReader(choices: SnapshotStateMap<String, Any>, defaults: Map<String, String>) : app.quiz.model.ResultModel {
    val answered = LinkedHashMap<String, AnswerValue>().apply {
        for ((key, value) in choices) {
            put(key, if (value is Set<*>) ListValue(value.map { (it as SystemValueWithTitle).value }) else SingleValue((value as SystemValueWithTitle).value))
        }
    }
    val defaults = defaults.mapValues { listOf(AnswerOption(it.value)) }

    fun <T> optional(key: KeyedQuestion<T>): T? = key.resolve(LinkedHashMap<String, AnswerValue?>(answered), defaults)

    /** Throws when neither a choice nor a default gives the setting. */
    fun <T> required(key: KeyedQuestion<T>): T = requireNotNull(optional(key)) { "No value for ${key.key}" }
}
