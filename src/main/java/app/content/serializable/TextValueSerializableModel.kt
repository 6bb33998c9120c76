package app.content.serializable

import kotlinx.serialization.Serializable

@Serializable
internal data class TextValueSerializableModel(
    val text: String,
    val placeholders: List<PlaceholderSerializableModel> = emptyList()
) {
    /**
     * No-argument constructor gives empty text and no placeholders.
     */
    constructor() : this("")
}
