package app.quiz.summary.model

/** A row of a quiz summary: its [title], its [value], and whether the value is highlighted. */
data class SummaryRow(val title: String, val value: String, val highlighted: Boolean)
