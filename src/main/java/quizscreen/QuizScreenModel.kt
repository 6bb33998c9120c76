package quizscreen

/** The configurable quiz's screen model, whose buttons app.paywall.timer.ActionRunner's kind 1 clicks. */
typealias QuizScreenModel = app.quiz.screen.QuizFlowScreenModel
