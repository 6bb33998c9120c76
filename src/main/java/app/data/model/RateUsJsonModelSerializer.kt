/*
 * Converts RateUsJsonModel to and from a structured format with three required elements: a
 * boolean, a string and a nested triggers object. The nested object is always handled by
 * RateUsTriggersSerializer, on both the write path and the read path. deserialize sets a mask bit
 * for each element it sees, so the elements may arrive in any order. It rejects input where any
 * bit is missing before it builds the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RateUsJsonModelSerializer : GeneratedSerializer<RateUsJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.core.config.model.RateUsJsonModel",
        RateUsJsonModelSerializer,
        3
    ).apply {
        addElement("isEnabled", false)
        addElement("rateUsType", false)
        // Index 2 holds a nested structure, not a primitive, so its entry in childSerializers is
        // RateUsTriggersSerializer.
        addElement("triggers", false)
    }

    override fun serialize(encoder: Encoder, value: RateUsJsonModel) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, obj.isEnabled)
        output.encodeStringElement(descriptor, 1, obj.rateUsType)
        // Delegates to RateUsTriggersSerializer, which opens its own nested structure inside this
        // one.
        output.encodeSerializableElement(descriptor, 2, RateUsTriggersSerializer, obj.triggers)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RateUsJsonModel {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var flag = false
        var str: String? = null
        var triggers: RateUsTriggersJsonModel? = null
        input.decodeSequentially()
        var running = true
        while (running) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> {
                    flag = input.decodeBooleanElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    str = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    // The triggers value from an earlier occurrence, or null the first time, is
                    // passed to the nested decoder.
                    triggers = input.decodeSerializableElement(descriptor, 2, RateUsTriggersSerializer, triggers)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // All three elements are required
        if ((mask and 7) != 7) {
            // For example, input without triggers leaves mask at 1 or 2 = 3, so bit 4 is absent
            // and triggers is reported missing.
            throwMissingFieldException(mask, 7, descriptor)
        }
        // Unlike the nullable rateUsType in FreePromoAccessJsonModel, this rateUsType is non-null,
        // so the mask check is what makes the assertion on str hold.
        return RateUsJsonModel(isEnabled = flag, rateUsType = str!!, triggers = triggers!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        RateUsTriggersSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
