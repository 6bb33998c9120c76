/*
 * Serializes a calendar range with two optional nullable integers, daysBefore and daysAfter, using
 * the internal kotlinx generated-serializer API that the suppressions allow. Decoding reads
 * element indices until the structure ends and leaves absent elements null. Encoding skips a null
 * element unless the format asks for defaults to be written, so a round trip keeps nulls as nulls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.content.serializable

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CalendarRangeSerializer : GeneratedSerializer<CalendarRangeSerializableModel> {
    /**
     * Both elements are added as optional, so input missing either key decodes without a
     * missing-field error.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.content.CalendarRangeSerializableModel", app.content.serializable.CalendarRangeSerializer, 2).apply {
            addElement("daysBefore", true)
            addElement("daysAfter", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices: index 0 is daysBefore and index 1 is
        // daysAfter.
        return arrayOf(Int.serializer().nullable, Int.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): CalendarRangeSerializableModel {
        decoder.beginStructure(descriptor).also { dec ->
            dec.decodeSequentially()
            var idx: Int
            var daysBefore: Int? = null
            var daysAfter: Int? = null

            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // beyond 1 throws UnknownFieldException.
            loop@ while (true) {
                idx = dec.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> break@loop
                    0 -> {
                        // If a key appears twice, the later value replaces the earlier one.
                        daysBefore = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), daysBefore)
                    }

                    1 -> {
                        daysAfter = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), daysAfter)
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
            dec.endStructure(descriptor)

            // An element missing from the input stays null here.
            return CalendarRangeSerializableModel(
                daysBefore = daysBefore,
                daysAfter = daysAfter
            )
        }
    }

    override fun serialize(encoder: Encoder, value: CalendarRangeSerializableModel) {
        // Null values are written only when shouldEncodeElementDefault is true. For example,
        // daysBefore = null and daysAfter = 3 writes only daysAfter under a default configuration.
        encoder.beginStructure(descriptor).also { enc ->
            if (enc.shouldEncodeElementDefault(descriptor, 0) || value.daysBefore != null) {
                enc.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.daysBefore)
            }
            if (enc.shouldEncodeElementDefault(descriptor, 1) || value.daysAfter != null) {
                enc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.daysAfter)
            }
            enc.endStructure(descriptor)
        }
    }
}
