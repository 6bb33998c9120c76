package conversions

import kotlinx.datetime.LocalDate

/**
 * The workout history's stored date: ISO text such as "2024-03-05", which orders and compares as
 * the dates do (the history DAO deletes by a date>=? AND date<=? range).
 */
object DateConversions {
    fun toStoredDate(date: LocalDate): String = date.toString()

    fun fromStoredDate(value: String): LocalDate = LocalDate.parse(value)
}
