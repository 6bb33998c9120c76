/*
 * Immutable value pairing an id with its text; equality compares both.
 */
package insight.model

data class Insight(
    val id: String,
    val text: String,
)
