/*
 * Converts RateUsTriggersJsonModel to and from a structured format as three required booleans at
 * indices 0 to 2. serialize always writes all three, in index order. deserialize takes them in any
 * order, records each one it sees in a mask and throws if any is missing. It then hands both the
 * mask and the decoded flags to the model's four-argument constructor.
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
object RateUsTriggersSerializer : GeneratedSerializer<RateUsTriggersJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.core.config.model.RateUsTriggersJsonModel",
        RateUsTriggersSerializer,
        3
    ).apply {
        // postOnboardingEnabled is index 0, firstWorkoutEnabled index 1 and secondSessionEnabled
        // index 2.
        addElement("postOnboardingEnabled", false)
        addElement("firstWorkoutEnabled", false)
        addElement("secondSessionEnabled", false)
    }

    override fun serialize(encoder: Encoder, value: RateUsTriggersJsonModel) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, obj.postOnboardingEnabled)
        output.encodeBooleanElement(descriptor, 1, obj.firstWorkoutEnabled)
        output.encodeBooleanElement(descriptor, 2, obj.secondSessionEnabled)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RateUsTriggersJsonModel {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var flag1 = false
        var flag2 = false
        var flag3 = false
        input.decodeSequentially()
        var running = true
        while (running) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> {
                    // The local names run in reverse: flag3 holds element 0, flag2 element 1 and
                    // flag1 element 2.
                    flag3 = input.decodeBooleanElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    flag2 = input.decodeBooleanElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    flag1 = input.decodeBooleanElement(descriptor, 2)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // If an element never appears, its flag keeps the default false; the mask check below
        // tells that case apart from an explicit false.
        input.endStructure(descriptor)
        // All three elements are required
        if ((mask and 7) != 7) {
            // For example, input with only firstWorkoutEnabled gives mask 2, so bits 1 and 4 are
            // absent and the other two elements are reported missing.
            throwMissingFieldException(mask, 7, descriptor)
        }
        // The mask is 7 at this point, and the flags follow in element order, 0 through 2.
        return RateUsTriggersJsonModel(mask, flag3, flag2, flag1)
    }

    /**
     * Three boolean serializers, one per element index, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
