// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package profile.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

/**
 * Writes UpdatePlanStartDateApiModel as a structure with one startDate element. Reading collects
 * that string and bit 0x1, then passes both to the model's seen-based constructor. That
 * constructor throws a missing-field exception when startDate never arrived.
 */
object UpdatePlanStartDateSerializer : GeneratedSerializer<UpdatePlanStartDateApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.profile.api.model.UpdatePlanStartDateApiModel",
            this,
            1
        ).apply {
            addElement("startDate", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    /**
     * For example, an empty structure leaves seenFields at 0. Since 0 and 1 is not 1, the
     * constructor throws. If startDate appears twice, the later value overwrites the earlier one.
     */
    override fun deserialize(decoder: Decoder): UpdatePlanStartDateApiModel {
        var startDate: String? = null
        var seenFields = 0
        var shouldContinue = true

        val composite = decoder.beginStructure(descriptor)
        // The result of decodeSequentially is discarded, so decoding always runs through the index
        // loop.
        composite.decodeSequentially()

        while (shouldContinue) {
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    startDate = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        return UpdatePlanStartDateApiModel(seen = seenFields, startDate = startDate)
    }

    override fun serialize(
        encoder: Encoder,
        value: UpdatePlanStartDateApiModel
    ) {
        val structure = encoder.beginStructure(descriptor)
        // startDate is non-null on the model, so it is always written as element 0.
        structure.encodeStringElement(descriptor, 0, value.startDate)
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
