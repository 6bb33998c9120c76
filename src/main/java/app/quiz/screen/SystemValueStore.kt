package app.quiz.screen

import app.onboarding.AbstractField
import app.onboarding.KeyedQuestion
import app.onboarding.SystemValueWithTitle
import answers.ListValue
import answers.SingleValue
import answers.AnswerValue as SystemValue

/**
 * Holds the system values, converted to list or single values, together with the default values
 * that questions are resolved against.
 */
class SystemValueStore(
    systemValues: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    defaultValues: HashMap<*, *>
) {
    /**
     * Kept as given; values are matched against it when resolving.
     */
    val defaultValues: Map<*, *> = defaultValues

    val values: Map<Any?, SystemValue> = systemValues.mapValues { (_, value) ->
        if (value is Set<*>) {
            @Suppress("UNCHECKED_CAST")
            ListValue((value as? Set<SystemValueWithTitle>)?.map { it.value } ?: emptyList())
        } else {
            SingleValue((value as SystemValueWithTitle).value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun resolve(key: KeyedQuestion<*>): Any? {
        return key.resolve(LinkedHashMap(values as Map<String, SystemValue>), defaultValues as Map<String, List<options.AnswerOption>>)
    }

    /**
     * Same lookup as [resolve], returning null when reading the value fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveOrNull(key: AbstractField): Any? {
        // Any Exception from read returns null, so a failed read cannot be told apart from a null
        // result.
        return try {
            key.decode(LinkedHashMap(values as Map<String, SystemValue>), defaultValues as Map<String, List<options.AnswerOption>>)
        } catch (error: Exception) {
            null
        }
    }
}
