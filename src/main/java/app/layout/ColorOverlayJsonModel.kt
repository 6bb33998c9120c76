package app.layout

import ne0.Serializable2

/**
 * Both fields are required; percent has no range check in the decoder.
 */
@Serializable2
data class ColorOverlayJsonModel(
    val percent: Float,
    val value: String,
)
