// Generated serializers reference serialization internals, which are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.content.serializable

import app.quiz.conditions.SerializableBase
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes ConditionalStringMapping as a two-element structure. Element index 0 holds
 * conditionValue and index 1 holds the text value. That index is shared by the descriptor, the
 * childSerializers() slot, the when branch in deserialize, the mask bit and the encode call, so a
 * change to one must be made in all of them.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ConditionalStringMappingSerializer : GeneratedSerializer<ConditionalStringMapping> {
    /**
     * Passing this lets the descriptor get element descriptors from childSerializers(). The count
     * 2 must equal the number of addElement calls below.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.quiz.feature.serialization.impl.models.content.ConditionalStringSerializableModel.ConditionalStringMapping",
            this,
            2
        ).apply {
            // The true flag marks each element optional, so input without either key still
            // decodes. It also matches serialize, which may leave either element out.
            addElement("conditionValue", true)
            addElement("stringKey", true)
        }

    /**
     * Slots follow element indexes. The companion entry is cast to KSerializer<Any> because
     * nullable only applies to serializers of non-null types, and the array entry is
     * star-projected.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (ConditionalStringMapping.childSerializers[0] as KSerializer<Any>).nullable,
            ColorSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Reads elements in whatever order the decoder reports them and keeps the last value for each
     * field. Both fields start as null, so an empty structure decodes as
     * ConditionalStringMapping(0, null, null).
     */
    override fun deserialize(decoder: Decoder): ConditionalStringMapping {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        val childSerializers = ConditionalStringMapping.childSerializers
        compositeDecoder.decodeSequentially()
        var conditionValue: SerializableBase? = null
        var stringKey: TextValueSerializableModel? = null
        var reading = true
        // Bit mask of the fields that were present in the input
        var seenFields = 0
        while (reading) {
            // -1 means no elements remain. Any index other than -1, 0 or 1 ends decoding with
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(elementDescriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                // Index 0 sets bit 0x1 and index 1 sets 0x2. Input with both keys gives 0x3, and
                // input with only stringKey gives 0x2.
                0 -> {
                    // The plain serializer is passed because decodeNullableSerializableElement
                    // reads the null marker itself. The current local goes in as previousValue, so
                    // a repeated key is handled by the format's rules for previous values.
                    conditionValue = compositeDecoder.decodeNullableSerializableElement(
                        elementDescriptor,
                        0,
                        childSerializers[0],
                        conditionValue
                    ) as SerializableBase?
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    stringKey = compositeDecoder.decodeNullableSerializableElement(
                        elementDescriptor,
                        1,
                        ColorSerializer,
                        stringKey
                    ) as TextValueSerializableModel?
                    seenFields = seenFields or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes this object. It must come after the loop so that an enclosing
        // structure continues reading from the right place.
        compositeDecoder.endStructure(elementDescriptor)
        // The mask comes first, followed by the field values in element-index order.
        return ConditionalStringMapping(
            seenFields,
            conditionValue,
            stringKey
        )
    }

    /**
     * Writes each element only when it is non-null or the format asks for defaults, so null counts
     * as the default for both. With defaults off and both values null, an empty structure is
     * written.
     */
    override fun serialize(encoder: Encoder, value: ConditionalStringMapping) {
        val elementDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        // The companion serializer is cast to KSerializer<Any> because
        // encodeNullableSerializableElement takes a non-null serializer type and handles null
        // itself.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 0) || value.conditionValue != null) {
            compositeEncoder.encodeNullableSerializableElement(
                elementDescriptor,
                0,
                ConditionalStringMapping.childSerializers[0] as KSerializer<Any>,
                value.conditionValue
            )
        }

        // The text value is written at index 1, the same slot that deserialize reads into
        // stringKey.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 1) || value.textValue != null) {
            compositeEncoder.encodeNullableSerializableElement(
                elementDescriptor,
                1,
                ColorSerializer,
                value.textValue
            )
        }

        compositeEncoder.endStructure(elementDescriptor)
    }
}
