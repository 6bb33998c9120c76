package options

/**
 * A default option of a quiz question, used when the user has not answered it; value is the raw
 * answer it stands for.
 */
data class AnswerOption(val value: String)
