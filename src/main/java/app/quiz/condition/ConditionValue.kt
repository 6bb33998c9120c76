package app.quiz.condition

/**
 * A value picked for a quiz condition: its id and the raw String value; each kind (string, integer,
 * date, weight, height) links to its ConditionModel through its own conditionId.
 */
abstract class ConditionValue {
    abstract val id: String
    abstract val value: String

    /** The value as the quiz's answers read it: a chosen option counts once its text is not empty. */
    val text: String get() = value
}
