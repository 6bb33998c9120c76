/*
 * Converts WorkoutEquipmentApiModel to and from a two-element structure, with "type" optional and
 * "name" required. serialize writes type only when it differs from EquipmentType.Unknown or the
 * format demands defaults, then always writes name. deserialize gathers the elements in any order,
 * sets bit 0 or bit 1 as each arrives, and hands the mask to the model's secondary constructor.
 * That constructor enforces the name requirement and supplies the default type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model.payload

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WorkoutEquipmentApiModelSerializer : GeneratedSerializer<WorkoutEquipmentApiModel> {
    /**
     * The flags mirror the data class: type has a default and may be absent, while name has none
     * and must be present.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.workout.network.api.model.WorkoutEquipmentApiModel", this, 2).apply {
        this.addElement("type", true)
        this.addElement("name", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            WorkoutEquipmentApiModel.childSerializers[0]!!,
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: WorkoutEquipmentApiModel) {
        val output = encoder.beginStructure(descriptor)
        // An Unknown type is dropped from the output unless defaults are forced. On reading, such
        // output decodes back to Unknown.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != EquipmentType.Unknown) {
            output.encodeSerializableElement(descriptor, 0, WorkoutEquipmentApiModel.childSerializers[0] as KSerializer<EquipmentType>, value.type)
        }
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WorkoutEquipmentApiModel {
        val input = decoder.beginStructure(descriptor)
        val typeParams = WorkoutEquipmentApiModel.childSerializers
        val struct = input
        // One bit per decoded element, by element index
        var encodedFieldsMask = 0
        var type: EquipmentType? = null
        var name: String? = null

        var keepReading = true
        while (keepReading) {
            // Index 0 is type and index 1 is name. Any index other than 0, 1 or -1 (end of
            // structure) aborts with UnknownFieldException.
            when (val index = struct.decodeElementIndex(descriptor)) {
                0 -> { type = struct.decodeSerializableElement(descriptor, 0, typeParams[0] as KSerializer<EquipmentType>, type); encodedFieldsMask = encodedFieldsMask or 0b01 }
                1 -> { name = struct.decodeStringElement(descriptor, 1); encodedFieldsMask = encodedFieldsMask or 0b00000010 }
                -1 -> keepReading = false
                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)
        // Example: input carrying only a name produces mask 0b10 = 2, so the constructor fills in
        // EquipmentType.Unknown. Input without a name fails inside that constructor.
        return WorkoutEquipmentApiModel(encodedFieldsMask, type, name)
    }
}
