/*
 * Turns a ConditionalImageSerializableModel into a structure of an optional, nullable condition
 * (index 0) and a list of image mappings (index 1). Each list item goes through
 * ConditionalImageMappingSerializer. serialize leaves out fields that hold their defaults unless
 * the format asks for defaults. deserialize loops over element indices until DECODE_DONE, starting
 * from those same defaults, so a field that was left out reads back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ConditionalImageSerializer : KSerializer<ConditionalImageSerializableModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.content.ConditionalImageSerializableModel") {
            element("condition", ConditionSerializableModelSerializer.nullable.descriptor, isOptional = true)
            // The list element is optional but not nullable: an absent list means no mappings,
            // never null.
            element("imageMappings", ListSerializer(ConditionalImageMappingSerializer).descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ConditionalImageSerializableModel) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.condition != null) {
                encodeNullableSerializableElement(descriptor, 0, ConditionSerializableModelSerializer, value.condition)
            }
            // The comparison is by content, so any empty list counts as the default and is left
            // out. For example, a model with no mappings and no condition encodes to an empty
            // structure when defaults are not encoded.
            if (shouldEncodeElementDefault(descriptor, 1) || value.imageMappings != emptyList<ConditionalImageMapping>()) {
                encodeSerializableElement(descriptor, 1, ListSerializer(ConditionalImageMappingSerializer), value.imageMappings)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ConditionalImageSerializableModel = decoder.decodeStructure(descriptor) {
        var element0Value: ConditionSerializableModel? = null
        // Starting from an empty list lets a missing imageMappings element decode to no mappings
        // instead of failing.
        var element1Value: List<ConditionalImageMapping> = emptyList()

        var complete = false
        do {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    element0Value = decodeNullableSerializableElement(descriptor, 0, ConditionSerializableModelSerializer, element0Value)
                }
                1 -> {
                    element1Value = decodeSerializableElement(descriptor, 1, ListSerializer(ConditionalImageMappingSerializer), element1Value)
                }
                else -> throw UnknownFieldException(index)
            }
        } while (!complete)

        // Arguments are positional, condition first and then mappings, matching the descriptor's
        // index order.
        ConditionalImageSerializableModel(
            element0Value, element1Value
        )
    }
}
