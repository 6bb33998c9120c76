package app.sylalio.converter

/**
 * Reads the workout table's targetMuscles column: the strings joined with "," as the insert
 * adapter writes them. An empty column is an empty list.
 */
object StringListParser {
    fun parse(value: String): List<String> = if (value.isEmpty()) emptyList() else value.split(",")
}
