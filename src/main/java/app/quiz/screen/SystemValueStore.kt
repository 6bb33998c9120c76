package app.quiz.screen

import app.onboarding.AbstractField
import app.onboarding.KeyedQuestion
import app.onboarding.SystemValueWithTitle
import systemvalue.ListValue
import systemvalue.SingleValue
import systemvalue.SystemValue

/**
 * Holds the system values, converted to list or single values, together with the default values
 * that questions are resolved against.
 */
class SystemValueStore(
    systemValues: h1.x_2,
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

    fun resolve(key: KeyedQuestion): Any? {
        return key.resolve(values, defaultValues)
    }

    /**
     * Same lookup as [resolve], returning null when reading the value fails.
     */
    fun resolveOrNull(key: AbstractField): Any? {
        // Any Exception from read returns null, so a failed read cannot be told apart from a null
        // result.
        return try {
            key.read(values, defaultValues)
        } catch (error: Exception) {
            null
        }
    }
}
