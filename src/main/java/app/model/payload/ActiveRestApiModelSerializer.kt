/*
 * Converts PayloadModel to and from a six-element structured form, implementing
 * kotlinx.serialization's GeneratedSerializer so any format (such as JSON) can drive it. The
 * descriptor fixes each element's name and index, childSerializers lists the serializer for each
 * index, serialize writes the elements in index order, and deserialize accepts them in whatever
 * order the decoder reports them. Each decoded value goes into a local variable and sets a
 * presence bit. The bit mask and the locals are then handed to PayloadModel's mask-taking
 * constructor. Indices must stay aligned across all four members, or values land in the wrong
 * property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model.payload

import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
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
object ActiveRestApiModelSerializer : GeneratedSerializer<PayloadModel> {
    /**
     * Only "purpose" (index 5) is registered as optional, so input may leave it out; the other
     * five are marked required. The serial name given here is the type name a format sees, not
     * PayloadModel's own name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.workout.network.api.model.ActiveRestApiModel", this, 6).apply {
        this.addElement("id", false)
        this.addElement("date", false)
        this.addElement("name", false)
        this.addElement("description", false)
        this.addElement("imageUrl", false)
        this.addElement("purpose", true)
    }

    /**
     * Entries must follow the descriptor's index order. The !! requires slot 5 of
     * PayloadModel.$childSerializers to be non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            LocalDateIso8601Serializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            PayloadModel.`$childSerializers`[5]!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PayloadModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.payloadId)
        // The property payloadType is written as the "date" element through the ISO-8601
        // serializer, so in text formats it appears as a date string.
        output.encodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, value.payloadType)
        output.encodeStringElement(descriptor, 2, value.payloadTitle)
        output.encodeStringElement(descriptor, 3, value.payloadSubtitle)
        output.encodeStringElement(descriptor, 4, value.payloadUrl)
        // Purpose is omitted when it equals WorkoutPurposeType.Unknown, unless the format is
        // configured to encode defaults (for example Json with encodeDefaults = true), in which
        // case it is always written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.payloadStatus != WorkoutPurposeType.Unknown) {
            output.encodeSerializableElement(descriptor, 5, PayloadModel.`$childSerializers`[5] as KSerializer<WorkoutPurposeType>, value.payloadStatus)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PayloadModel {
        val input = decoder.beginStructure(descriptor)
        val typeParams = PayloadModel.`$childSerializers`
        val struct = input
        // One bit per decoded element, by element index
        var encodedFieldsMask = 0
        var id: String? = null
        var date: w_2? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var purpose: WorkoutPurposeType? = null

        var keepReading = true
        while (keepReading) {
            // decodeElementIndex yields the next element's index, or -1 once the structure is
            // exhausted; any other value throws UnknownFieldException below.
            val index = struct.decodeElementIndex(descriptor)
            when (index) {
                0 -> { id = struct.decodeStringElement(descriptor, 0); encodedFieldsMask = encodedFieldsMask or 0b001 }
                // The current value is passed as the previous value, so a format that meets the
                // same element twice can merge into it rather than start fresh.
                1 -> { date = struct.decodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, date); encodedFieldsMask = encodedFieldsMask or 0b000010 }
                2 -> { name = struct.decodeStringElement(descriptor, 2); encodedFieldsMask = encodedFieldsMask or 0b000100 }
                3 -> { description = struct.decodeStringElement(descriptor, 3); encodedFieldsMask = encodedFieldsMask or 0b001000 }
                4 -> { imageUrl = struct.decodeStringElement(descriptor, 4); encodedFieldsMask = encodedFieldsMask or 0b010000 }
                // The mask constant equals 0b100000, so it sets bit 5; the extra leading zero does
                // not change the value.
                5 -> { purpose = struct.decodeSerializableElement(descriptor, 5, typeParams[5] as KSerializer<WorkoutPurposeType>, purpose); encodedFieldsMask = encodedFieldsMask or 0b0100000 }
                -1 -> keepReading = false
                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)
        // Example: input carrying all six elements gives mask 0b111111 = 63, while input without
        // "purpose" gives 0b011111 = 31, leaving purpose null for the constructor to resolve.
        return PayloadModel(encodedFieldsMask, id, date, name, description, imageUrl, purpose)
    }
}
