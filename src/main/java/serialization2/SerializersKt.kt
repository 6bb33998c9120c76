package serialization2

import kotlinx.serialization.KSerializer
import serializerimpl.ElementListSerializer
import serializerimpl.KeyValueSerializer
import serializerimpl.NullableWrapperSerializer
import serializerimpl.TextSerializer

/**
 * The list serializer gets tag 0 and the map serializer gets tag 1.
 */
fun <T> listSerializer(elementSerializer: KSerializer<T>): ElementListSerializer = ElementListSerializer(elementSerializer, 0)

fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KeyValueSerializer = KeyValueSerializer(keySerializer, valueSerializer, 1)

fun <T> KSerializer<T>.nullableSerializer(): KSerializer<*> {
    // Wraps only when the descriptor is not already nullable, so a nullable serializer is never
    // wrapped twice.
    return if (!descriptor.isNullable) NullableWrapperSerializer(this) else this
}

fun String.Companion.initDescriptor() {
    // Only touches the shared instance; nothing is returned.
    TextSerializer
}
