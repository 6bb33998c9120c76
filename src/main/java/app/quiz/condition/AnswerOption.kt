package app.quiz.condition

/**
 * An option chosen on a quiz question: a condition value (its id and value; the value is its
 * [ConditionValue.text]), which the screens' conditional actions match by id.
 */
typealias AnswerOption = ConditionValue
