package app.ui.util

import app.model.element.ResultType
import app.model.element.TextValueModel

/**
 * A quiz text with its placeholders filled in, in their order, as the text's format arguments
 * ("%s", "%d"): each placeholder gives the value it keeps for the answer picked to its condition's
 * question in [selectedValues] (by the condition's id), else an empty one; a number placeholder's
 * value is given as a number, 0 when it has no whole one. A text without placeholders is shown as it stands.
 */
fun resolveText(text: TextValueModel, selectedValues: Map<*, *>): String {
    if (text.placeholders.isEmpty()) return text.text
    val args = text.placeholders.map { placeholder ->
        val answer = placeholder.condition?.let { selectedValues[it.id] } as? String
        val value = answer?.let { placeholder.values[it]?.value }.orEmpty()
        if (placeholder.resultType == ResultType.Number) value.toLongOrNull() ?: 0L else value
    }
    return text.text.format(*args.toTypedArray())
}
