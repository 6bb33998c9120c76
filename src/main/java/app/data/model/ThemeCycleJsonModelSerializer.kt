/*
 * Converts ThemeCycleJsonModel to and from a structured format with two required elements: a
 * string theme and a boolean stored under a snake_case key. serialize always writes both elements,
 * in index order. deserialize takes them in any order and sets a mask bit for each one. It throws
 * if either bit is missing and otherwise builds the model.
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
object ThemeCycleJsonModelSerializer : GeneratedSerializer<ThemeCycleJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.core.config.model.ThemeCycleJsonModel",
        ThemeCycleJsonModelSerializer,
        2
    ).apply {
        addElement("theme", false)
        // The serial key is is_cycle_based, not the property name isCycleBased, so input must use
        // the snake_case key.
        addElement("is_cycle_based", false)
    }

    override fun serialize(encoder: Encoder, value: ThemeCycleJsonModel) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.theme)
        output.encodeBooleanElement(descriptor, 1, obj.isCycleBased)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ThemeCycleJsonModel {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var str: String? = null
        var flag = false
        input.decodeSequentially()
        var running = true
        while (running) {
            // The value -1 ends the loop, and indices other than 0 and 1 throw
            // UnknownFieldException.
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> {
                    str = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // A repeated key overwrites the earlier value.
                    flag = input.decodeBooleanElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((mask and 3) != 3) {
            // For example, {"theme":"dark"} leaves mask 1, so bit 2 is absent and is_cycle_based
            // is reported missing; a false value still sets the bit.
            throwMissingFieldException(mask, 3, descriptor)
        }
        // Passing the mask check means str was assigned; flag is a boolean and needs no assertion.
        return ThemeCycleJsonModel(theme = str!!, isCycleBased = flag)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
