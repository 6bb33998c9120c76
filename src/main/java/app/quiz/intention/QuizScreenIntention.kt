package app.quiz.intention

/**
 * The configurable screen the quiz screen shows (app.quiz.ui.QuizScreenComposables.QuizScreen): its
 * components, its bottom content with its own answers and enabling, and its back button.
 */
typealias QuizScreenIntention = app.screen2.ConfigurableScreenModel
