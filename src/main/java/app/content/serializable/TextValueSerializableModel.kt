package app.content.serializable

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ColorSerializer::class)
data class TextValueSerializableModel(
    val text: String,
    val placeholders: List<PlaceholderSerializableModel> = emptyList()
) {
    /**
     * No-argument constructor gives empty text and no placeholders.
     */
    constructor() : this("")

    companion object {
        /** Element serializers by descriptor index; the placeholders' list (1) is the one ColorSerializer reads. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>?> = arrayOf(null, ListSerializer(PlaceholderSerializer)) as Array<KSerializer<Any>?>
    }
}
