package profile.api

import ne0.KSerializer
import ne0.UnknownFieldException
import pe0.SerialDescriptor
import qe0.Decoder
import qe0.Encoder
import re0.GeneratedSerializer
import re0.PluginGeneratedSerialDescriptor
import re0.StringSerializer
import re0.f1_2

/**
 * Reads and writes a single required string element, startDate, at index 0.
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

    /**
     * The one child serializer is a non-null string, matching the decodeStringElement call used
     * for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): UpdatePlanStartDateApiModel {
        var startDate: String? = null
        var seenFields = 0
        var shouldContinue = true

        val composite = decoder.beginStructure(descriptor)
        // The result is ignored, so the field is always read through the index loop.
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

        // If startDate never appeared, its bit 0x1 stays clear and the constructor reports the
        // missing field.
        return UpdatePlanStartDateApiModel(seen = seenFields, startDate = startDate)
    }

    override fun serialize(
        encoder: Encoder,
        value: UpdatePlanStartDateApiModel
    ) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeStringElement(descriptor, 0, value.startDate)
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = f1_2.b
}
