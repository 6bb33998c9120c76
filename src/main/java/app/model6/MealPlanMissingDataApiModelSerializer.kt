/*
 * Converts NamedContent values to and from a structure named MealPlanMissingDataApiModel, with a
 * nullable settings element and a nullable name element. Settings is handed to
 * CurrentRegistrationDataApiModelSerializer and name to the String serializer. The descriptor,
 * childSerializers, the decode branches and the encode calls all use the same indexes, 0 and 1.
 * deserialize records which indexes arrived in a bitmask and passes it with the values to the
 * NamedContent constructor.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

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
 * Has the same element layout and child serializers as the BelreBexMissingDataApiModel serializer
 * in this package, but builds NamedContent under its own serial name.
 */
object MealPlanMissingDataApiModelSerializer : GeneratedSerializer<NamedContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.MealPlanMissingDataApiModel", this, 2).apply {
            addElement("settings", false)
            addElement("name", false)
        }

    /**
     * Both child serializers are nullable, matching the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            CurrentRegistrationDataApiModelSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): NamedContent {
        val descriptor = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // Its result is ignored, so elements are always read through the index loop.
        reader.decodeSequentially()
        // bitmask of the elements that were present in the input
        var seenFields = 0
        var settings: Document? = null
        var name: String? = null
        var sentinel = true
        while (sentinel) {
            // Returns the index of the next element present, or -1 when the structure ends. Any
            // other index throws UnknownFieldException.
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> sentinel = false
                0 -> {
                    settings = reader.decodeNullableSerializableElement(descriptor, 0, CurrentRegistrationDataApiModelSerializer, settings)
                    // Example: settings alone sets mask 1, and adding name raises it to 3.
                    seenFields = seenFields or 1
                }
                1 -> {
                    name = reader.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // An element missing from the input stays null.
        return NamedContent(seenFields, settings, name)
    }

    override fun serialize(encoder: Encoder, value: NamedContent) {
        val model: NamedContent = value
        val descriptor = descriptor
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // The content property is written under the settings name at index 0, and a null value is
        // written as null.
        writer.encodeNullableSerializableElement(descriptor, 0, CurrentRegistrationDataApiModelSerializer, model.content)
        writer.encodeNullableSerializableElement(descriptor, 1, String.serializer(), model.name)
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
