package app.content.serializable

import kotlinx.serialization.KSerializer

/** Companion of [SerializableModel], an element of a screen's content: serialized as any content element. */
object SerializableModelCompanion {
    fun serializer(): KSerializer<ContentSerializableModel> = ContentSerializers.serializer()
}
