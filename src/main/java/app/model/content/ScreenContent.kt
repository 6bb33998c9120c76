package app.model.content

import app.model.element.QuizElement
import app.model.layout.Paddings

/** What a quiz screen's content area shows (app.quiz.screen.QuizContentLambda's kind 0): its components, or nothing. */
sealed interface ScreenContent

/** A screen's [elements], laid out within [paddings]. */
data class Component(val elements: List<QuizElement>, val paddings: Paddings) : ScreenContent

/** A content area that shows nothing. */
object EmptyContent : ScreenContent
