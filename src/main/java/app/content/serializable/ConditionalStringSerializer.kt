/*
 * Converts ConditionalStringSerializableModel to and from a two-element structure: a nullable
 * condition at index 0 and a list of string mappings at index 1. deserialize reads whatever
 * element indices the decoder reports until it signals the end, then fills absent values with
 * their defaults. serialize leaves out any element still at its default unless the format asks for
 * defaults. Both directions use the same descriptor, so the element indices must stay in step with
 * the order of addElement calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.content.serializable.ConditionalStringMapping as StringValueMapping

internal object ConditionalStringSerializer : GeneratedSerializer<ConditionalStringSerializableModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "apps.amo.quiz.feature.serialization.impl.models.content.ConditionalStringSerializableModel",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // Both elements are optional, so input that lacks either key still decodes without a
        // missing-field error.
        addElement("condition", isOptional = true)
        addElement("stringMappings", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ConditionalStringSerializableModel.childSerializers
        // Index 1 reuses the model's own list serializer, so the mappings are written and read by
        // the same serializer on both paths.
        return arrayOf(ConditionSerializableModelSerializer.nullable, serializers[1])
    }

    override fun deserialize(decoder: Decoder): ConditionalStringSerializableModel {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        val serializers = ConditionalStringSerializableModel.childSerializers
        compositeDecoder.decodeSequentially()

        var condition: ConditionSerializableModel? = null
        var stringMappings: List<StringValueMapping>? = null
        // Acts only as the loop flag; it becomes 0 once the decoder returns -1 for end of
        // structure.
        var index = 1

        while (index != 0) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(elementDescriptor)) {
                -1 -> index = 0
                // Passing the earlier value as previousValue lets a format that meets the key
                // twice merge with, or replace, the value already read.
                0 -> condition = compositeDecoder.decodeNullableSerializableElement(
                    descriptor = elementDescriptor,
                    index = 0,
                    deserializer = ConditionSerializableModelSerializer,
                    previousValue = condition,
                )

                // Index 1 is decoded as non-null, so an explicit null for stringMappings is handed
                // to the list serializer rather than stored.
                1 -> stringMappings = compositeDecoder.decodeSerializableElement(elementDescriptor, 1, serializers[1], stringMappings)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(elementDescriptor)
        return ConditionalStringSerializableModel(
            condition = condition,
            stringMappings = stringMappings ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: ConditionalStringSerializableModel) {
        val elementDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        // With a null condition and defaults turned off, the key is left out of the output;
        // decoding then yields null again, so the value survives a round trip.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 0) || value.condition != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 0, ConditionSerializableModelSerializer, value.condition)
        }
        // Any empty list equals emptyList() by content, so every empty mappings list counts as the
        // default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 1) || value.stringMappings != emptyList<Any>()) {
            (compositeEncoder as CompositeEncoder).encodeSerializableElement(elementDescriptor, 1, ConditionalStringSerializableModel.childSerializers[1], value.stringMappings)
        }
        compositeEncoder.endStructure(elementDescriptor)
    }

    /**
     * The model has no type parameters, so there are no extra serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
