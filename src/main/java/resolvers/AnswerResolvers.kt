package resolvers

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import app.onboarding.BooleanAnswerType
import app.onboarding.KeyedQuestion
import app.onboarding.NumberAnswerType
import app.onboarding.ProfileField
import options.AnswerOption

/**
 * Reads a raw answer as a number; null when it is not one.
 */
fun parseAnswer(value: String): Float? = value.trim().toFloatOrNull()

/**
 * The raw answer of this question: the user's answer (the first entry of a list answer) or, when
 * there is none, the first default option.
 */
fun KeyedQuestion<*>.rawAnswer(
    userSelectedMap: Map<String, AnswerValue?>,
    defaultValues: Map<String, List<AnswerOption>>,
): String? {
    val selected = when (val answer = userSelectedMap[key]) {
        is ListValue -> answer.value.firstOrNull()
        is SingleValue -> answer.value
        null -> null
    }
    return selected ?: defaultValues[key]?.firstOrNull()?.value
}

/**
 * The answer of a number, text or yes/no question as the question's own type: a number question
 * gives a Float or an Int (null when unparsable), a yes/no question a Boolean (null unless "true"
 * or "false"), a text question the raw String.
 */
inline fun <reified T> KeyedQuestion<T>.resolveAnswer(
    userSelectedMap: Map<String, AnswerValue?>,
    defaultValues: Map<String, List<AnswerOption>>,
): T? {
    val raw = rawAnswer(userSelectedMap, defaultValues) ?: return null
    val converted: Any? = when {
        0f is T -> parseAnswer(raw)
        0 is T -> parseAnswer(raw)?.toInt()
        false is T -> raw.trim().lowercase().toBooleanStrictOrNull()
        else -> raw
    }
    return converted as? T
}

/**
 * The answer of a choice question whose values are enum entries: the raw String, to be matched
 * against the entries' values.
 */
@JvmName("resolveChoiceAnswer")
fun <T : Enum<T>> KeyedQuestion<T>.resolveAnswer(
    userSelectedMap: Map<String, AnswerValue?>,
    defaultValues: Map<String, List<AnswerOption>>,
): String? = rawAnswer(userSelectedMap, defaultValues)

/**
 * Reads a raw answer as this field's type: a Float for a number field (null when unparsable), a
 * Boolean for a yes/no field (null unless "true" or "false"), else the String itself.
 */
fun ProfileField.convertValue(value: String): Any? = when (type) {
    NumberAnswerType -> parseAnswer(value)
    BooleanAnswerType -> value.trim().lowercase().toBooleanStrictOrNull()
    else -> value
}

/**
 * This field's answer, converted: the user's answer (the first entry of a list answer) or, when
 * there is none, the first default option; null when neither exists.
 */
fun ProfileField.getValue(
    userSelectedMap: Map<String, AnswerValue>,
    defaultValues: Map<String, List<AnswerOption>>,
): Any? {
    val selected = when (val answer = userSelectedMap[key]) {
        is ListValue -> answer.values.firstOrNull()
        is SingleValue -> answer.value
        null -> null
    }
    val raw = selected ?: defaultValues[key]?.firstOrNull()?.value ?: return null
    return convertValue(raw)
}
