/*
 * Thin wrappers that build kotlinx.serialization's internal list, map and nullable serializers,
 * reached by suppressing visibility checks.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serialization2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.StringSerializer

fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ArrayListSerializer(elementSerializer)

/**
 * LinkedHashMapSerializer keeps decoded entries in insertion order.
 */
fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> = LinkedHashMapSerializer(keySerializer, valueSerializer)

fun <T> KSerializer<T>.nullableSerializer(): KSerializer<*> {
    // Wraps only when the descriptor is not already nullable, so repeated calls never nest
    // NullableSerializer.
    return if (!descriptor.isNullable) NullableSerializer(this as KSerializer<Any>) else this
}

fun String.Companion.initDescriptor() {
    // Only touches the shared instance; nothing is returned.
    StringSerializer
}
