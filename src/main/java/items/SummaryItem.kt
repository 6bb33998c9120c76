package items

/** A row of the quiz's final summary: its title, value and whether the value is highlighted. */
typealias SummaryItem = app.quiz.summary.model.SummaryRow
