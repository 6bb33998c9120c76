/*
 * Encodes and decodes ConditionalActionSerializableModel as a six-element structure: three
 * strings, a nested destination, a nullable single condition and an optional list of conditions.
 * serialize always writes elements 0 to 4, and writes the list only when the encoder asks for
 * defaults or the list differs from what the model derives from the single condition. deserialize
 * tracks elements in a bit mask, and the model constructor checks required elements and rebuilds
 * an omitted list. For that reason, the omission rule on write and the derivation rule on read
 * must stay identical.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ConditionalActionSerializer : GeneratedSerializer<ConditionalActionSerializableModel> {
    /**
     * Only element 5 is optional. Element 4 is required but nullable, which childSerializers
     * expresses through the nullable wrapper.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ConditionalAction", ConditionalActionSerializer, 6).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("screenId", false)
        addElement("actionDestinationModel", false)
        addElement("actionConditionModel", false)
        addElement("actionConditionModels", true)
    }

    /**
     * Entries follow descriptor indices 0 to 5, and serializers[5] must be non-null or this
     * throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ConditionalActionSerializableModel.serializers
        return arrayOf(StringSerializer,
            StringSerializer,StringSerializer,ActionDestinationSerializer, ActionConditionSerializer.nullable, serializers[5]!!
        )
    }

    override fun deserialize(decoder: Decoder): ConditionalActionSerializableModel {
        val descriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializer = ConditionalActionSerializableModel.serializers
        var actionConditionModels :  List<ActionConditionSerializableModel>? = null
        var actionDestinationModel: ActionDestinationSerializableModel? = null
        beginStructure.decodeSequentially()
        // Bits 1, 2, 4, 8, 16 and 32 stand for elements 0 to 5. A read of everything except the
        // list leaves 31.
        var seenMask  = 0
        var id : String?  = null
        var name : String?  = null
        var screenId : String?  = null
        var actionConditionModel : ActionConditionSerializableModel? = null


        var decode  = 1
        while (decode != 0) {
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decode = 0
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    name = beginStructure.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    screenId = beginStructure.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    // The earlier value, null on first sight, is passed along so that a decoder
                    // supporting merging can combine a repeated element with it.
                    actionDestinationModel = beginStructure.decodeSerializableElement(descriptor, 3, ActionDestinationSerializer, actionDestinationModel)
                    seenMask = seenMask or 8
                }

                4 -> {
                    // A null here still sets bit 16, so an explicit null counts as present and
                    // passes the constructor's check.
                    actionConditionModel = beginStructure.decodeNullableSerializableElement(descriptor, 4, ActionConditionSerializer, actionConditionModel)
                    seenMask = seenMask or 16
                }

                5 -> {
                    // The unchecked cast relies on serializers[5] being the list serializer built
                    // over ActionConditionSerializer.
                    actionConditionModels = beginStructure.decodeSerializableElement(descriptor, 5, serializer[5] as KSerializer<List<ActionConditionSerializableModel>>, actionConditionModels)
                    seenMask = seenMask or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // For example, with seenMask 31 and condition c, the constructor fills the list with [c].
        // With 63, it keeps the decoded list.
        return ConditionalActionSerializableModel(seenMask, id, name, screenId, actionDestinationModel, actionConditionModel, actionConditionModels)
    }

    override fun serialize(encoder: Encoder, value: ConditionalActionSerializableModel) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        val serializer = ConditionalActionSerializableModel.serializers

        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.screenId)
        output.encodeSerializableElement(descriptor, 3, ActionDestinationSerializer, value.actionDestinationModel)
        val conditionModel = value.actionConditionModel
        output.encodeNullableSerializableElement(descriptor, 4, ActionConditionSerializer, conditionModel)
        // For example, condition c with list [c] matches the derived default, so element 5 is
        // skipped unless the encoder asks for defaults. A list [c, d], or an empty list while c is
        // non-null, differs from the default and is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.actionConditionModels != ((if (conditionModel != null) listOf(conditionModel) else null) ?: emptyList<ActionConditionSerializableModel>())) {
            output.encodeSerializableElement(descriptor, 5, serializer[5] as KSerializer<List<ActionConditionSerializableModel>>, value.actionConditionModels)
        }

        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
