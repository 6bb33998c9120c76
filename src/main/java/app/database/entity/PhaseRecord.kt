package app.database.entity

import app.cycle2.CycleDateRange

/** A row of the phases table: the phase type (its key) with its start and end dates as text. */
class PhaseRecord(
    val type: CycleDateRange,
    val startDate: String,
    val endDate: String,
)
