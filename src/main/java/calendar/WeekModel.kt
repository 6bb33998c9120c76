/*
 * Holds one calendar row's slot models, in column order, plus its id.
 */
package calendar

data class WeekModel(
    val days: List<Any>,
    val id: String
)
