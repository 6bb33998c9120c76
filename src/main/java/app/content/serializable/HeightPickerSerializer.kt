/*
 * Encodes and decodes HeightPickerSerializableModel as a twelve-element structure named
 * HeightPicker. The elements are an id, five Int values from startCmValue to defaultCmValue,
 * paddings, the nullable systemName, condition, analytics and userPropertyName, and an optional
 * customUserProperties list. The descriptor, childSerializers, serialize and deserialize all share
 * the index order 0 to 11 and must be edited together. Decoding gathers elements in any order into
 * locals, records them in a bitmask and requires the first eleven. The list is written only when
 * it is non-empty or the format asks for defaults, and it decodes to an empty list when absent.
 * The serializer for index 11 is taken from the model's own childSerializers array, so both
 * directions use the same list serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import analytics.model.IntegerAnalyticsSerializableModel
import analytics.model.IntegerAnalyticsSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object HeightPickerSerializer : GeneratedSerializer<HeightPickerSerializableModel> {

    /**
     * The order of elements here fixes the indices used everywhere else in this object. Inserting
     * an element shifts every later index, including the 0x7ff mask in deserialize.
     */
    override val descriptor = buildClassSerialDescriptor("HeightPicker") {
        element<String>("id")
        element<Int>("startCmValue")
        element<Int>("endCmValue")
        element<Int>("startFtValue")
        element<Int>("endFtValue")
        element<Int>("defaultCmValue")
        element<Paddings>("paddings")
        element<String?>("systemName")
        // Takes its descriptor from the same nullable ConditionSerializableModelSerializer that is
        // used at index 8, so the schema agrees with what gets encoded.
        element("condition", ConditionSerializableModelSerializer.nullable.descriptor)
        element<IntegerAnalyticsSerializableModel?>("analytics")
        element<String?>("userPropertyName")
        // isOptional lets input leave customUserProperties out; it is the only element left out of
        // the required mask in deserialize.
        element(
            elementName = "customUserProperties",
            descriptor = HeightPickerSerializableModel.childSerializers[11].descriptor,
            isOptional = true
        )
    }

    /**
     * Must list serializers in the descriptor's index order; the nullable wrappers line up with
     * the nullable elements 7 to 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Paddings.serializer(),
        String.serializer().nullable,
        ConditionSerializableModelSerializer.nullable,
        IntegerAnalyticsSerializer.nullable,
        String.serializer().nullable,
        HeightPickerSerializableModel.childSerializers[11],
    )

    /**
     * Writes elements 0 to 10 unconditionally and in index order, then decides separately whether
     * to write element 11.
     */
    override fun serialize(encoder: Encoder, value: HeightPickerSerializableModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.run {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.id,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 1,
                value = value.startCmValue,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 2,
                value = value.endCmValue,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value = value.startFtValue,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 4,
                value = value.endFtValue,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 5,
                value = value.defaultCmValue,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = Paddings.serializer(),
                value = value.paddings,
            )

            // Elements 7 to 10 go through the nullable path, so a null value is handed to the
            // encoder rather than dropped here.
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = String.serializer(),
                value = value.systemName,
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = ConditionSerializableModelSerializer,
                value = value.condition,
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = IntegerAnalyticsSerializer,
                value = value.analytics,
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = String.serializer(),
                value = value.userPropertyName,
            )
            // The comparison uses list equality, so any empty list counts as the default and is
            // skipped unless the format wants defaults encoded. For example, an empty list with
            // defaults off writes nothing, and deserialize turns the absence back into emptyList.
            if (shouldEncodeElementDefault(
                    descriptor,
                    11
                ) || value.customUserProperties != emptyList<Any>()
            ) {
                // The unchecked cast to KSerializer<List<*>> lets the untyped entry from the
                // model's array accept the list value.
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 11,
                    serializer = HeightPickerSerializableModel.childSerializers[11] as KSerializer<List<*>>,
                    value = value.customUserProperties,
                )
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): HeightPickerSerializableModel {
        // Locals start as null or 0 and are filled as the decoder reports indices. The zeros never
        // reach the model unread, because a missing Int element fails the mask check.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var startCmValue = 0
        var endCmValue = 0
        var startFtValue = 0
        var endFtValue = 0
        var defaultCmValue = 0
        var paddings: Paddings? = null
        var systemName: String? = null
        var conditionId: ConditionSerializableModel? = null
        var analytics: IntegerAnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        // Null means element 11 never appeared. The List<Nothing> type only mirrors the unchecked
        // cast used at index 11.
        var customUserProperties: List<Nothing>? = null
        // bit n is set once element n has been read
        var seenElements = 0
        var reading = true
        while (reading) {
            // Indices arrive in the format's order, not necessarily 0 to 11. DECODE_DONE ends the
            // loop, and any index outside 0 to 11 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 0x1
                }
                1 -> {
                    startCmValue = compositeDecoder.decodeIntElement(descriptor, 1)
                    seenElements = seenElements or 0x2
                }
                2 -> {
                    endCmValue = compositeDecoder.decodeIntElement(descriptor, 2)
                    seenElements = seenElements or 0x4
                }
                3 -> {
                    startFtValue = compositeDecoder.decodeIntElement(descriptor, 3)
                    seenElements = seenElements or 0x8
                }
                4 -> {
                    endFtValue = compositeDecoder.decodeIntElement(descriptor, 4)
                    seenElements = seenElements or 0x10
                }
                5 -> {
                    defaultCmValue = compositeDecoder.decodeIntElement(descriptor, 5)
                    seenElements = seenElements or 0x20
                }
                6 -> {
                    // Each decode passes in the value read so far, as the previous value that the
                    // decoder API takes for a repeated element.
                    paddings = compositeDecoder.decodeSerializableElement(descriptor, 6, Paddings.serializer(), paddings)
                    seenElements = seenElements or 0x40
                }
                7 -> {
                    systemName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        systemName
                    )
                    seenElements = seenElements or 0x80
                }
                8 -> {
                    conditionId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        ConditionSerializableModelSerializer,
                        conditionId
                    )
                    seenElements = seenElements or 0x100
                }
                9 -> {
                    analytics = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        IntegerAnalyticsSerializer,
                        analytics
                    )
                    seenElements = seenElements or 0x200
                }
                10 -> {
                    userPropertyName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        userPropertyName
                    )
                    seenElements = seenElements or 0x400
                }
                11 -> {
                    customUserProperties = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        11,
                        HeightPickerSerializableModel.childSerializers[11] as KSerializer<List<Nothing>>,
                        customUserProperties
                    )
                    // Bit 0x800 is set here but never checked, because customUserProperties is
                    // optional.
                    seenElements = seenElements or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // every element except the optional customUserProperties is required
        if ((seenElements and 0x7ff) != 0x7ff) {
            // 0x7ff is bits 0 to 10. Example: input without systemName leaves bit 0x80 clear, so
            // the masked value is 0x77f, not 0x7ff. The call receives both masks, from which the
            // absent element can be identified against the descriptor.
            throwMissingFieldException(seenElements, 0x7ff, descriptor)
        }

        // The !! on id and paddings holds because bits 0x1 and 0x40 passed the mask check and both
        // decoders return non-null values. A customUserProperties that never appeared becomes an
        // empty list.
        return HeightPickerSerializableModel(
            id = id!!,
            startCmValue = startCmValue,
            endCmValue = endCmValue,
            startFtValue = startFtValue,
            endFtValue = endFtValue,
            defaultCmValue = defaultCmValue,
            paddings = paddings!!,
            systemName = systemName,
            condition = conditionId,
            analytics = analytics,
            userPropertyName = userPropertyName,
            customUserProperties = customUserProperties ?: emptyList()
        )
    }
}
