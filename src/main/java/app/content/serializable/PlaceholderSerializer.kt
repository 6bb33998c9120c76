/*
 * Encodes and decodes PlaceholderSerializableModel as three elements: a nullable condition, a map
 * from PlaceholderVariant keys to strings, and a PlaceholderType. The serializers for the map and
 * the type come from the model's own childSerializers array at indices 1 and 2, and each use casts
 * them to concrete types. Decoding accepts elements in any order, marks each in a bitmask, and
 * requires all three. That includes the condition, even though its value may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.model.element.ResultType as PlaceholderType
import app.quiz.conditions.SerializableBase as PlaceholderVariant

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object PlaceholderSerializer : GeneratedSerializer<PlaceholderSerializableModel> {

    /**
     * The serial name is this full string. A format that writes or matches serial names uses it
     * verbatim, so editing it changes that output.
     */
    override val descriptor = buildClassSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.content.TextValueSerializableModel.PlaceholderSerializableModel") {
        // Uses the descriptor of the nullable condition serializer, which is the same serializer
        // passed at index 0 in serialize and deserialize.
        element("conditionId", ConditionSerializableModelSerializer.nullable.descriptor)
        element<Map<PlaceholderVariant, String>>("values")
        element<PlaceholderType>("resultType")
    }

    /**
     * Index order matches the descriptor; entries 1 and 2 reuse the model's serializers rather
     * than creating new ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ConditionSerializableModelSerializer.nullable,
        PlaceholderSerializableModel.childSerializers[1],
        PlaceholderSerializableModel.childSerializers[2],
    )

    override fun serialize(encoder: Encoder, value: PlaceholderSerializableModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.run {
            // The condition is always written, null included, through the nullable path.
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ConditionSerializableModelSerializer,
                value = value.condition,
            )
            // The cast gives the untyped array entry the map's type. It only holds at run time
            // while the model's index 1 entry really serializes that map.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = PlaceholderSerializableModel.childSerializers[1] as KSerializer<Map<PlaceholderVariant, String>>,
                value = value.values,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = PlaceholderSerializableModel.childSerializers[2] as KSerializer<PlaceholderType>,
                value = value.resultType,
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlaceholderSerializableModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Null means not read yet. For the condition it can also be a decoded null, which still
        // sets bit 0 and counts as present.
        var conditionId: ConditionSerializableModel? = null
        var placeholderValues: Map<PlaceholderVariant, String>? = null
        var resultType: PlaceholderType? = null
        // bit n is set once element n has been read
        var seenElements = 0
        var reading = true
        while (reading) {
            // DECODE_DONE ends the loop; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    conditionId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ConditionSerializableModelSerializer,
                        conditionId
                    )
                    seenElements = seenElements or 1
                }
                1 -> {
                    placeholderValues = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        PlaceholderSerializableModel.childSerializers[1] as KSerializer<Map<PlaceholderVariant, String>>,
                        placeholderValues
                    )
                    seenElements = seenElements or 2
                }
                2 -> {
                    resultType = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        PlaceholderSerializableModel.childSerializers[2] as KSerializer<PlaceholderType>,
                        resultType
                    )
                    seenElements = seenElements or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 7 covers bits 0 to 2. Example: input with only values and resultType gives 2 or 4 = 6,
        // so the condition is reported missing even though the model allows it to be null.
        if ((seenElements and 7) != 7) {
            throwMissingFieldException(seenElements, 7, descriptor)
        }

        // values and resultType pass !! because their bits were confirmed and their decoders
        // return non-null values.
        return PlaceholderSerializableModel(
            condition = conditionId,
            values = placeholderValues!!,
            resultType = resultType!!,
        )
    }
}
