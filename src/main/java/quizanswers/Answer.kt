package quizanswers

/** An answer kept for a quiz question (the quiz engine's condition value, matched by id). */
typealias Answer = app.quiz.condition.ConditionValue
