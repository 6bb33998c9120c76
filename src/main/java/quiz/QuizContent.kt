package quiz

/** A configurable quiz screen's element (app.player.ScreenEffectLambda's mode 1): the model's component. */
typealias QuizContent = app.model.element.Component

/** A row of elements (the model's row layout), under the name the row's items are read by. */
internal typealias QuizRowContent = app.model.element.RowLayout

/** The row's elements. */
internal val QuizRowContent.items: List<*> get() = content
