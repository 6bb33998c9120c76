package app.content.serializable

import kotlinx.serialization.KSerializer

/**
 * An element of a quiz screen's content, as the quiz file holds it: a button, a picker, a text, a
 * layout and the rest that [ContentSerializers] lists, each chosen by its serial name.
 */
interface ContentSerializableModel {
    companion object {
        fun serializer(): KSerializer<ContentSerializableModel> = ContentSerializers.serializer()
    }
}
