package dateformat

import kotlinx.datetime.LocalDate

/** A date as the database keeps it (ISO 8601, which sorts in date order). */
fun formatDate(date: LocalDate): String = date.toString()
