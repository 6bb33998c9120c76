@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The check a decoding constructor runs first: every element of [required] must be marked in
 * [seen] (bit i for element i), else the missing ones are reported against [descriptor]. Hands
 * [first] on, so it can stand as the primary constructor's first argument.
 */
internal fun <V> requireSeen(seen: Int, required: Int, descriptor: SerialDescriptor, first: V): V {
    if (seen and required != required) {
        throwMissingFieldException(seen, required, descriptor)
    }
    return first
}
