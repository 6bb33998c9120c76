@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/** The serializers SerializerFactory builds for the quiz file's enums. */
object EnumSerializers {
    /** An enum's serializer: its constants by name, under [serialName]. */
    fun <T : Enum<T>> createEnumSerializer(values: Array<T>, serialName: String): KSerializer<T> =
        createSimpleEnumSerializer(serialName, values)
}
