/*
 * Reads and writes ContentSerializableModelVariant1 under the serial name DayPicker as eight
 * indexed elements. The descriptor order, the childSerializers array, the index cases in
 * deserialize and the write order in serialize all share these indices. Decoding sets one bit per
 * index seen and then requires bits 0 and 2 to 6, so the nullable fields other than requiredCount
 * must be present even when they are null. Writing always emits those fields, but emits
 * requiredCount and customUserProperties only when they differ from their defaults or the format
 * asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.StringAnalyticsSerializableModel
import analytics.model.StringAnalyticsSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ContentSerializerVariant1 : GeneratedSerializer<ContentSerializableModelVariant1> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * elementsCount must equal the number of addElement calls below, and the position of each call
     * is the index used everywhere else.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "DayPicker",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement(name = "id", isOptional = false)
        // Optional because the model gives requiredCount a null default.
        addElement(name = "requiredCount", isOptional = true)
        addElement(name = "paddings", isOptional = false)
        // Nullable but not optional: the key must appear, though its value may be null.
        addElement(name = "systemName", isOptional = false)
        addElement(name = "condition", isOptional = false)
        addElement(name = "analytics", isOptional = false)
        addElement(name = "userPropertyName", isOptional = false)
        addElement(name = "customUserProperties", isOptional = true)
    }

    /**
     * Nullable properties get .nullable wrappers. Index 7 is taken from the model's companion
     * array and throws if that slot is empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ContentSerializableModelVariant1.childSerializers
        return arrayOf(
            String.serializer(),
            Int.serializer().nullable,
            PaddingsSerializer,
            String.serializer().nullable,
            ConditionSerializableModelSerializer.nullable,
            StringAnalyticsSerializer.nullable,
            String.serializer().nullable,
            childSerializers[7]!!
        )
    }

    override fun deserialize(decoder: Decoder): ContentSerializableModelVariant1 {
        val cursor = decoder.beginStructure(descriptor)
        val childSerializers = ContentSerializableModelVariant1.childSerializers
        cursor.decodeSequentially()

        // Set to true once the decoder reports DECODE_DONE, which ends the loop.
        var registered = false
        var id: String? = null
        var requiredCount: Int? = null
        var paddings: Paddings? = null
        var systemName: String? = null
        var condition: ConditionSerializableModel? = null
        var analytics: StringAnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        var customUserProperties: List<CustomUserPropertySerializableModel>? = null

        // Bit n is set when element n is read, from 1 for id up to 128 for customUserProperties.
        var bitMask = 0


        while (!registered) {
            val elementId = cursor.decodeElementIndex(descriptor)

            when (elementId) {
                CompositeDecoder.DECODE_DONE -> registered = true

                0 -> {
                    id = cursor.decodeStringElement(descriptor, elementId)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // An explicit null is accepted here and still sets bit 1.
                    requiredCount = cursor.decodeNullableSerializableElement(descriptor, elementId, Int.serializer(), requiredCount)
                    bitMask = bitMask or 2
                }

                2 -> {
                    // Paddings is not nullable, so a plain serializable decode is used.
                    paddings = cursor.decodeSerializableElement(descriptor, elementId, PaddingsSerializer, paddings)
                    bitMask = bitMask or 4
                }

                3 -> {
                    systemName = cursor.decodeNullableSerializableElement(descriptor, elementId, String.serializer(), systemName)
                    bitMask = bitMask or 8
                }

                4 -> {
                    condition = cursor.decodeNullableSerializableElement(
                        descriptor,
                        elementId,
                        ConditionSerializableModelSerializer,
                        condition
                    )

                    bitMask = bitMask or 16
                }

                5 -> {
                    analytics = cursor.decodeNullableSerializableElement(descriptor, elementId, StringAnalyticsSerializer, analytics)
                    bitMask = bitMask or 32
                }

                6 -> {
                    userPropertyName = cursor.decodeNullableSerializableElement(descriptor, elementId, String.serializer(), userPropertyName)
                    bitMask = bitMask or 64
                }

                7 -> {
                    // The cast restores the list type that is lost by reading from the untyped
                    // companion array.
                    customUserProperties = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[7]!!,
                        customUserProperties
                    ) as List<CustomUserPropertySerializableModel>?

                    bitMask = bitMask or 128
                }

                else -> throw UnknownFieldException(elementId)
            }
        }

        // The structure is fully consumed before the presence check below runs.
        cursor.endStructure(descriptor)
        // Every element not marked optional must have been read
        if ((bitMask and 125) != 125) {
            // 125 is 1+4+8+16+32+64, the required bits. Input without userPropertyName but with
            // the other required keys gives 61; 61 and 125 is 61, not 125, so this throws.
            throwMissingFieldException(bitMask, 125, descriptor)
        }
        // id!! and paddings!! are covered by bits 0 and 2. Absent optional elements fall back to
        // null and an empty list, which are the model's defaults.
        return ContentSerializableModelVariant1(
            id = id!!,
            requiredCount = requiredCount,
            paddings = paddings!!,
            systemName = systemName,
            condition = condition,
            analytics = analytics,
            userPropertyName = userPropertyName,
            customUserProperties = customUserProperties ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: ContentSerializableModelVariant1) {
        val cursor = encoder.beginStructure(descriptor)
        val childSerializers = ContentSerializableModelVariant1.childSerializers

        cursor.encodeStringElement(descriptor, 0, value.id)

        // A null requiredCount is left out unless the format encodes defaults, in line with its
        // optional flag.
        if (cursor.shouldEncodeElementDefault(descriptor, 1) || value.requiredCount != null) {
            cursor.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.requiredCount
            )
        }

        cursor.encodeSerializableElement(descriptor, 2, PaddingsSerializer, value.paddings)

        // Required nullable elements are written even when null, because deserialize insists on
        // seeing their keys.
        cursor.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.systemName
        )

        cursor.encodeNullableSerializableElement(
            descriptor,
            4,
            ConditionSerializableModelSerializer,
            value.condition
        )

        cursor.encodeNullableSerializableElement(
            descriptor,
            5,
            StringAnalyticsSerializer,
            value.analytics
        )

        cursor.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.userPropertyName
        )
        // An empty list is skipped unless defaults are encoded, and deserialize rebuilds it as an
        // empty list.
        if (cursor.shouldEncodeElementDefault(descriptor, 7) || value.customUserProperties != emptyList<Nothing>()) {
            cursor.encodeSerializableElement(
                descriptor,
                7,
                childSerializers[7] as KSerializer<List<CustomUserPropertySerializableModel>>,
                value.customUserProperties
            )
        }

        cursor.endStructure(descriptor)
    }
}
