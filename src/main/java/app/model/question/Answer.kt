package app.model.question

/** An option chosen on a quiz question, as the quiz keeps its answers: a condition value, matched by its id. */
typealias Answer = app.quiz.condition.ConditionValue
