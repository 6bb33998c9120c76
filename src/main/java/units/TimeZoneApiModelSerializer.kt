/*
 * Encodes and decodes TimeZoneApiModel as a structure with one required string element, timeZone,
 * at index 0. serialize, deserialize and childSerializers all rely on that single index. Decoding
 * reads elements until the decoder signals the end, records the fields it has seen in a bit mask
 * and rejects input without timeZone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TimeZoneApiModelSerializer : GeneratedSerializer<TimeZoneApiModel> {

    /**
     * The serial name is a fixed string, not this package's name. The count 1 must match the
     * number of addElement calls, and false marks the element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.timezone.api.model.TimeZoneApiModel", this, 1).apply {
        addElement("timeZone", false)
    }

    override fun serialize(encoder: Encoder, value: TimeZoneApiModel) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.timeZone)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TimeZoneApiModel {
        var timeZone: String? = null
        var mask = 0
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // The result of decodeSequentially is discarded, so the loop below reads indices through
        // decodeElementIndex.
        composite.decodeSequentially()

        loop@ while (true) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    timeZone = composite.decodeStringElement(descriptor, 0)
                    // Bit 0 records that timeZone was seen, and a repeated key overwrites the
                    // earlier value.
                    mask = mask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // "timeZone" is required
        if (1 != (mask and 1)) {
            // Reached when the input ends without timeZone, leaving the mask at 0.
            throwMissingFieldException(mask, 1, descriptor)
        }
        return TimeZoneApiModel(
            timeZone = timeZone!!,
        )
    }

    /**
     * The single String serializer lines up with element index 0 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
