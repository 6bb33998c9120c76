/*
 * Converts NumberPickerSerializableModel to and from an eleven-element structure named
 * "NumberPicker". deserialize gathers elements in any order, sets one bit in seenMask for each,
 * and throws unless the first ten are all present; only customUserProperties may be absent, and it
 * then falls back to an empty list. serialize writes the first ten elements every time, including
 * nulls, and skips an empty property list unless defaults are encoded. The order of addElement
 * calls, the childSerializers array, the decode branches and the encode calls all use the same
 * indices and must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.content.serializable

import analytics.model.IntegerAnalyticsSerializer
import analytics.model.IntegerAnalyticsSerializableModel
import analytics.model.CustomUserPropertyModel as CustomUserProperty
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer

internal object NumberPickerSerializer : GeneratedSerializer<NumberPickerSerializableModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "NumberPicker",
        generatedSerializer = this,
        elementsCount = 11
    ).apply {
        // Only customUserProperties is optional; the nullable fields are still required keys,
        // though their values may be null.
        addElement("id", isOptional = false)
        addElement("startValue", isOptional = false)
        addElement("endValue", isOptional = false)
        addElement("defaultValue", isOptional = false)
        addElement("paddings", isOptional = false)
        addElement("placeholder", isOptional = false)
        addElement("systemName", isOptional = false)
        addElement("condition", isOptional = false)
        addElement("analytics", isOptional = false)
        addElement("userPropertyName", isOptional = false)
        addElement("customUserProperties", isOptional = true)
    }

    /**
     * The nullable fields use .nullable wrappers, so a null value is a legal element, while index
     * 10 comes from the model's companion array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = NumberPickerSerializableModel.serializers
        return arrayOf(
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            PaddingsSerializer,
            ColorSerializer.nullable,
            StringSerializer.nullable,
            ConditionSerializableModelSerializer.nullable,
            IntegerAnalyticsSerializer.nullable,
            StringSerializer.nullable,
            serializers[10]!!,
        )
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NumberPickerSerializableModel {
        val fieldDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(fieldDescriptor)
        val serializers = NumberPickerSerializableModel.serializers
        compositeDecoder.decodeSequentially()
        var id: String? = null
        // These zeros only give the primitives an initial value; the mask check below rejects
        // input that omits any of them, so a default of 0 never reaches the model.
        var startValue = 0
        var endValue = 0
        var defaultValue = 0
        var paddings: Paddings? = null
        var placeholder: TextValueSerializableModel? = null
        var systemName: String? = null
        var condition: ConditionSerializableModel? = null
        var analytics: IntegerAnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        var customUserProperties: List<CustomUserProperty>? = null
        // Bit n records that element n was read; for example, reading defaultValue sets 0x8 and
        // reading customUserProperties sets 0x400.
        var seenMask = 0
        var index = 1

        while (index != 0) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(fieldDescriptor)) {
                -1 -> index = 0
                0 -> {
                    id = compositeDecoder.decodeStringElement(fieldDescriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    startValue = compositeDecoder.decodeIntElement(fieldDescriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    endValue = compositeDecoder.decodeIntElement(fieldDescriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    defaultValue = compositeDecoder.decodeIntElement(fieldDescriptor, 3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    paddings = compositeDecoder.decodeSerializableElement(fieldDescriptor, 4, PaddingsSerializer, paddings)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    placeholder = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = fieldDescriptor,
                        index = 5,
                        deserializer = ColorSerializer,
                        previousValue = placeholder,
                    )
                    // The bit is set even if the value decoded is null, so an explicit null counts
                    // as present.
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    systemName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = fieldDescriptor,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = systemName,
                    )
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    condition = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = fieldDescriptor,
                        index = 7,
                        deserializer = ConditionSerializableModelSerializer,
                        previousValue = condition,
                    )
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    analytics = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = fieldDescriptor,
                        index = 8,
                        deserializer = IntegerAnalyticsSerializer,
                        previousValue = analytics,
                    )
                    // For a null analytics value the bit is still set, so a key written as null
                    // passes the required check.
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    userPropertyName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = fieldDescriptor,
                        index = 9,
                        deserializer = StringSerializer,
                        previousValue = userPropertyName,
                    )
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    // The list is decoded as non-null, and a repeated key passes the earlier list
                    // as previousValue.
                    customUserProperties = compositeDecoder.decodeSerializableElement(fieldDescriptor, 10, serializers[10]!!, customUserProperties)
                    seenMask = seenMask or 0x400
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(fieldDescriptor)
        // All elements except customUserProperties are required.
        if ((seenMask and 0x3ff) != 0x3ff) {
            // For example, input with every key except defaultValue gives seenMask 0x7f7; masked
            // with 0x3ff that is 0x3f7, not 0x3ff, so decoding fails and reports the missing
            // element.
            throwMissingFieldException(seenMask, 0x3ff, fieldDescriptor)
        }
        // After the mask check the id and paddings assertions do not throw; the integers are
        // stored as decoded, and nothing here relates defaultValue to startValue or endValue.
        return NumberPickerSerializableModel(
            id = id!!,
            startValue = startValue,
            endValue = endValue,
            defaultValue = defaultValue,
            paddings = paddings!!,
            placeholder = placeholder,
            systemName = systemName,
            condition = condition,
            analytics = analytics,
            userPropertyName = userPropertyName,
            customUserProperties = customUserProperties ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: NumberPickerSerializableModel) {
        val fieldDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(fieldDescriptor)
        val outputCompositeEncoder = compositeEncoder as CompositeEncoder
        outputCompositeEncoder.encodeStringElement(fieldDescriptor, 0, value.id)
        outputCompositeEncoder.encodeIntElement(fieldDescriptor, 1, value.startValue)
        outputCompositeEncoder.encodeIntElement(fieldDescriptor, 2, value.endValue)
        outputCompositeEncoder.encodeIntElement(fieldDescriptor, 3, value.defaultValue)
        outputCompositeEncoder.encodeSerializableElement(fieldDescriptor, 4, PaddingsSerializer, value.paddings)
        // Each nullable element is written even when null, because decoding treats the key as
        // required.
        outputCompositeEncoder.encodeNullableSerializableElement(fieldDescriptor, 5, ColorSerializer, value.placeholder)
        outputCompositeEncoder.encodeNullableSerializableElement(fieldDescriptor, 6, StringSerializer, value.systemName)
        outputCompositeEncoder.encodeNullableSerializableElement(fieldDescriptor, 7, ConditionSerializableModelSerializer, value.condition)
        outputCompositeEncoder.encodeNullableSerializableElement(fieldDescriptor, 8, IntegerAnalyticsSerializer, value.analytics)
        outputCompositeEncoder.encodeNullableSerializableElement(fieldDescriptor, 9, StringSerializer, value.userPropertyName)
        // An empty list equals emptyList() by content, so it is left out unless defaults are
        // encoded, and decoding restores it as an empty list.
        if (outputCompositeEncoder.shouldEncodeElementDefault(fieldDescriptor, 10) || value.customUserProperties != emptyList<Any>()) {
            val serializers = NumberPickerSerializableModel.serializers
            outputCompositeEncoder.encodeSerializableElement(fieldDescriptor, 10, serializers[10]!!, value.customUserProperties)
        }
        // compositeEncoder and outputCompositeEncoder refer to the same object, so ending the
        // structure through either one closes what beginStructure opened.
        compositeEncoder.endStructure(fieldDescriptor)
    }

    /**
     * The model has no type parameters, so there are no extra serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
