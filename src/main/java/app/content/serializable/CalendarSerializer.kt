/*
 * Reads and writes CalendarSerializableModel as a ten-element structure named "Calendar". The
 * descriptor fixes each element's index, and childSerializers, deserialize and serialize must use
 * the same index for the same field. Decoding gathers each element into a local and records it in
 * a bitmask, then checks that the nine elements before customUserProperties were all read before
 * building the model. Encoding writes elements 0 to 8 every time and element 9 only when needed,
 * using the list serializer shared through CalendarSerializableModel.serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.DateAnalyticsSerializableModel
import analytics.model.DateAnalyticsSerializer

public object CalendarSerializer : GeneratedSerializer<CalendarSerializableModel> {
    /**
     * The count 10 must equal the number of addElement calls below. Each element's index is its
     * position in this sequence, so reordering them changes which branch of deserialize handles
     * which name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "Calendar",
        this,
        10
    ).also {
        it.addElement("id", isOptional = false)
        it.addElement("systemName", isOptional = false)
        it.addElement("systemValue", isOptional = false)
        it.addElement("range", isOptional = false)
        it.addElement("paddings", isOptional = false)
        it.addElement("size", isOptional = false)
        it.addElement("condition", isOptional = false)
        it.addElement("analytics", isOptional = false)
        it.addElement("userPropertyName", isOptional = false)
        // Only this element is optional, matching the emptyList default on the model. Elements 1,
        // 2, 3, 6, 7 and 8 are nullable but still marked required, so deserialize counts them as
        // missing when they are never decoded.
        it.addElement("customUserProperties", isOptional = true)
    }

    /**
     * Returns one serializer per descriptor index, in the same order. Nullable fields get the
     * .nullable wrapper so that a null value on the wire is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Throws NullPointerException if slot 9 of the model's serializers array is ever null.
        val customUserPropertiesSerializer = CalendarSerializableModel.serializers[9]!!

        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            kotlinx.datetime.serializers.LocalDateIso8601Serializer.nullable,
            CalendarRangeSerializer.nullable,
            PaddingsSerializer,
            SizeSerializer,
            ConditionSerializableModelSerializer.nullable,
            DateAnalyticsSerializer.nullable,
            StringSerializer.nullable,
            customUserPropertiesSerializer
        )
    }

    override fun deserialize(decoder: Decoder): CalendarSerializableModel {
        val serializers = CalendarSerializableModel.serializers
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var systemName: String? = null
            var systemValue: kotlinx.datetime.LocalDate? = null
            var range: CalendarRangeSerializableModel? = null
            var paddings: Paddings? = null
            var size: SizeModel? = null
            var condition: ConditionSerializableModel? = null
            var analytics: DateAnalyticsSerializableModel? = null
            var userPropertyName: String? = null
            var customUserProperties: List<CustomUserProperty>? = null
            // Bit i is set once element i has been decoded; for example, reading userPropertyName
            // (index 8) sets 0x100.
            var seen = 0

            // the result is not used: elements are always read by index
            decodeSequentially()
            // Elements may arrive in any order. A repeated element overwrites the earlier value,
            // which is passed in as the previous value, and the loop ends when the decoder reports
            // DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { systemName = decodeNullableSerializableElement(descriptor, 1, StringSerializer, systemName); seen = seen or 0x2 }
                    2 -> { systemValue = decodeNullableSerializableElement(descriptor, 2, kotlinx.datetime.serializers.LocalDateIso8601Serializer, systemValue); seen = seen or 0x4 }
                    3 -> { range = decodeNullableSerializableElement(descriptor, 3, CalendarRangeSerializer, range); seen = seen or 0x8 }
                    4 -> { paddings = decodeSerializableElement(descriptor, 4, PaddingsSerializer, paddings); seen = seen or 0x10 }
                    5 -> { size = decodeSerializableElement(descriptor, 5, SizeSerializer, size); seen = seen or 0x20 }
                    6 -> { condition = decodeNullableSerializableElement(descriptor, 6, ConditionSerializableModelSerializer, condition); seen = seen or 0x40 }
                    7 -> { analytics = decodeNullableSerializableElement(descriptor, 7, DateAnalyticsSerializer, analytics); seen = seen or 0x80 }
                    8 -> { userPropertyName = decodeNullableSerializableElement(descriptor, 8, StringSerializer, userPropertyName); seen = seen or 0x100 }
                    // The cast is unchecked and relies on slot 9 holding a list serializer for
                    // CustomUserProperty.
                    9 -> { customUserProperties = decodeSerializableElement(descriptor, 9, serializers[9] as KSerializer<List<CustomUserProperty>>, customUserProperties); seen = seen or 0x200 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // every element without a default value is required
            if ((seen and 0x1ff) != 0x1ff) {
                // Gets both masks and the descriptor, so it can name the elements whose bits are
                // missing.
                throwMissingFieldException(seen, 0x1ff, descriptor)
            }
            // The !! on id, paddings and size cannot fail once the mask check passes, because
            // their bits are set only after a non-null read. An absent list becomes emptyList,
            // matching the model default.
            CalendarSerializableModel(
                id = id!!,
                systemName = systemName,
                systemValue = systemValue,
                range = range,
                paddings = paddings!!,
                size = size!!,
                condition = condition,
                analytics = analytics,
                userPropertyName = userPropertyName,
                customUserProperties = customUserProperties ?: emptyList()
            )
        }
    }

    /**
     * Writes elements in index order with the same serializers as childSerializers; nullable
     * elements are written even when null.
     */
    override fun serialize(encoder: Encoder, value: CalendarSerializableModel) {
        val serializers = CalendarSerializableModel.serializers
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.systemName)
            encodeNullableSerializableElement(descriptor, 2, kotlinx.datetime.serializers.LocalDateIso8601Serializer, value.systemValue)
            encodeNullableSerializableElement(descriptor, 3, CalendarRangeSerializer, value.range)
            encodeSerializableElement(descriptor, 4, PaddingsSerializer, value.paddings)
            encodeSerializableElement(descriptor, 5, SizeSerializer, value.size)
            encodeNullableSerializableElement(descriptor, 6, ConditionSerializableModelSerializer, value.condition)
            encodeNullableSerializableElement(descriptor, 7, DateAnalyticsSerializer, value.analytics)
            encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.userPropertyName)

            // List equality compares contents, so any empty list is left out unless the encoder is
            // set to encode defaults. Deserialize then restores it as emptyList.
            if (shouldEncodeElementDefault(descriptor, 9) ||
                value.customUserProperties != emptyList<CustomUserProperty>()) {
                encodeSerializableElement(descriptor, 9, serializers[9] as KSerializer<List<CustomUserProperty>>, value.customUserProperties)
            }
        }
    }

    /**
     * The model has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
