/*
 * A gradient stop holding a Float percent and a String value.
 */
package app.layout

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class ColorOverlayJsonModel(
    val percent: Float,
    val value: String,
)
