package quizcontent

/** The quiz engine's elements under the names app.paywall.timer.ActionRunner gives them. */
typealias QuizItem = app.model.element.Button

typealias NumberPickerContentModel = app.model.element.NumberPickerElement

/** A choice made on a quiz screen: its question and the option it selects. */
typealias QuizContentModel = app.model.element.SelectableObject

typealias ChoiceContentModel = app.model.element.SelectableObject
