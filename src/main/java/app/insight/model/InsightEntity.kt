/*
 * Holds an insight's id and text as a plain immutable value.
 */
package app.insight.model

data class InsightEntity(
    val id: String,
    val text: String
)
