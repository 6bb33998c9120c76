package selection

import kotlinx.datetime.LocalDate

/** A workout of the plan by its day and id: the home feed marks the one being opened. */
data class PlanKey(val date: LocalDate, val id: String)
