package app.quiz.condition

/** An option chosen on a quiz question, as the halfway screen reads the answers: a condition value. */
typealias QuizAnswer = ConditionValue
