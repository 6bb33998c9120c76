package answers

/**
 * What the user picked on a quiz question, kept by question key: a single raw value or a list of
 * raw values (multi-choice).
 */
sealed class AnswerValue

/**
 * A multi-choice answer; readers that need one value take the first.
 */
data class ListValue(val values: List<String>) : AnswerValue() {
    val value: List<String> get() = values
}

/**
 * A single raw answer value.
 */
data class SingleValue(val value: String) : AnswerValue()
