package app.content.serializable

import kotlinx.serialization.Serializable

/**
 * Holds the colour as a hex string. hexColor has no default, so input must include it.
 */
@Serializable
data class CustomColorSerializableModel(
    val hexColor: String
) : ColorSerializableModel()
