/*
 * Converts BelreBexType values, aliased from PageInfo, to and from a structure named
 * RegistrationCycleDetailsApiModel with a start date and two day counts. The date goes through
 * LocalDateIso8601Serializer, so it travels as an ISO 8601 date string. Both counts use the
 * nullable Int serializer. deserialize reads elements by index until the decoder reports -1, sets
 * a mask bit for each element it sees, and passes the mask and the three values to the
 * BelreBexType constructor. serialize writes the three properties back in index order.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.model6.PageInfo as BelreBexType
import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes BelreBexType under the name RegistrationCycleDetailsApiModel. It has three
 * nullable elements, tracked in the presence mask as bits 1, 2 and 4.
 */
object RegistrationCycleDetailsApiModelSerializer : GeneratedSerializer<BelreBexType> {
    /**
     * Three elements whose order fixes the indexes 0, 1 and 2 used in every branch below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.RegistrationCycleDetailsApiModel", this, 3).apply {
            addElement("cycleStart", false)
            addElement("cycleDurationDays", false)
            addElement("periodsDurationDays", false)
        }

    /**
     * All three are nullable, so a null date or count is accepted on both read and write.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LocalDateIso8601Serializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): BelreBexType {
        val descriptor = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // The result is not used, so every element is read through the loop.
        reader.decodeSequentially()
        // bitmask of the elements that were present in the input
        var seenFields = 0
        // w_2 is kotlinx.datetime LocalDate under an import alias.
        var cycleStart: w_2? = null
        var cycleDurationDays: Int? = null
        var periodsDurationDays: Int? = null
        var sentinel = true
        while (sentinel) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> sentinel = false
                0 -> {
                    // Passing cycleStart as the previous value lets a repeated key see the earlier
                    // result.
                    cycleStart = reader.decodeNullableSerializableElement(descriptor, 0, LocalDateIso8601Serializer, cycleStart)
                    seenFields = seenFields or 1
                }
                1 -> {
                    cycleDurationDays = reader.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), cycleDurationDays)
                    seenFields = seenFields or 2
                }
                2 -> {
                    periodsDurationDays = reader.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), periodsDurationDays)
                    // Example: with cycleStart and periodsDurationDays present and
                    // cycleDurationDays absent, the mask is 1 or 4 = 5, and bit 2 stays clear.
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // Any date or count absent from the input is passed as null.
        return BelreBexType(seenFields, cycleStart, cycleDurationDays, periodsDurationDays)
    }

    override fun serialize(encoder: Encoder, value: BelreBexType) {
        val model: BelreBexType = value
        val descriptor = descriptor
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // Property names differ from element names: header is written as cycleStart, width as
        // cycleDurationDays and height as periodsDurationDays.
        writer.encodeNullableSerializableElement(descriptor, 0, LocalDateIso8601Serializer, model.header)
        writer.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), model.width)
        writer.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), model.height)
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
