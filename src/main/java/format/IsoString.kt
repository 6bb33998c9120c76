package format

import kotlinx.datetime.LocalDate

/** The date as ISO 8601 text (yyyy-MM-dd), as the shopping list's range is stored and parsed back. */
val LocalDate.isoString: String
    get() = toString()
