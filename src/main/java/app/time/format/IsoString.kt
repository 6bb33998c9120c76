package app.time.format

import kotlinx.datetime.LocalDate

/** The date as ISO 8601 text (yyyy-MM-dd), as the app stores dates. */
fun LocalDate.toIsoString(): String = toString()
