package app.model.element

/** The quiz's free text answer element, as the answer handlers name it. */
internal typealias LongAnswerInput = TextField
