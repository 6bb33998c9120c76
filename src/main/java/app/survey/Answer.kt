package app.survey

/** A survey's selectable answer (its position, title and analytics value). */
typealias Answer = app.answer.Answer
