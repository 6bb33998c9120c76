package app.onboarding

/**
 * How a question's raw answer is read: as a number, free text, a yes/no flag or a choice from a
 * list.
 */
sealed class AnswerType

data object NumberAnswerType : AnswerType()

data object TextAnswerType : AnswerType()

data object BooleanAnswerType : AnswerType()

data object ListAnswerType : AnswerType()
