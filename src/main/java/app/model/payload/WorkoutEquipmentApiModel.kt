/*
 * Describes one piece of workout equipment as a type plus a required name, serialized through
 * WorkoutEquipmentApiModelSerializer. Its secondary constructor turns the serializer's presence
 * mask and nullable values into a valid instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model.payload

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WorkoutEquipmentApiModelSerializer::class)
data class WorkoutEquipmentApiModel(
    val type: EquipmentType = EquipmentType.Unknown,
    val name: String,
) {
    // Used by the serializer: bit 0 of seen marks "type", bit 1 the required "name"
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, type: EquipmentType?, name: String?) : this(
        type = kotlin.run {
            // If bit 1 is clear, the "name" element never arrived, and throwMissingFieldException
            // reports it against the serializer's descriptor.
            if (2 != (seen and 2)) {
                throwMissingFieldException(seen, 2, WorkoutEquipmentApiModelSerializer.descriptor)
            }
            // Example: seen = 2 (name only) gives EquipmentType.Unknown, while seen = 3 uses the
            // decoded type, which must then be non-null.
            if ((seen and 1) == 0) EquipmentType.Unknown else type!!
        },
        name = name!!,
    )

    companion object {
        // Slot 0 holds EquipmentType's serializer. Slot 1 is null because the String name is
        // encoded directly.
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(EquipmentType.serializer(), null)
    }
}
