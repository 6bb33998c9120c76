package app.quiz.viewmodel

import app.screen2.QuestionModel

/**
 * The quiz screen's state as the engine's logger reads it (app.quiz.screen.SelectionLogger): the
 * question on show, none before the first one is loaded.
 */
class UiState(@JvmField val question: QuestionModel?)
