/*
 * Converts MealPlanItemResponse to and from a structure with one required Int element named id,
 * which is taken from and written back to its value property. serialize opens the descriptor's
 * structure, writes index 0 and closes it. deserialize reads element indices until -1, sets a bit
 * in a mask for each element it reads, and passes that mask with the value to the response
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.intercom.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object ConversationApiModelSerializer : GeneratedSerializer<MealPlanItemResponse> {

    /**
     * The serial name and element order fix the encoded shape. Index 0 here must match the indices
     * used in serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.intercom.data.api.model.ConversationApiModel", ConversationApiModelSerializer, 1).apply {
        addElement("id", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Holds one entry per descriptor element, in index order, so slot 0 is the Int serializer for
     * id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer0 = IntSerializer
        return arrayOf(
            intSerializer0,
        )
    }

    override fun serialize(encoder: Encoder, value: MealPlanItemResponse) {
        val obj = value
        val sDesc = descriptor
        encoder.beginStructure(sDesc).apply {
            encodeIntElement(sDesc, 0, obj.value)
        }.endStructure(sDesc)
    }

    override fun deserialize(decoder: Decoder): MealPlanItemResponse {
        val sDesc = descriptor
        val input = decoder.beginStructure(sDesc)
        input.decodeSequentially()
        var cursor: Int
        // local0 stays 0 when no id element arrives, so only the mask records whether it was read.
        var local0: Int = 0
        var bitCursor = 0
        loop@ while (true) {
            cursor = input.decodeElementIndex(sDesc)
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.decodeIntElement(sDesc, 0)
                    bitCursor = bitCursor or (1 shl 0)
                }
                else -> throw UnknownFieldException(cursor)
            }
        }
        input.endStructure(sDesc)
        // For an input with id 7, index 0 is read once, which gives local0 = 7 and bitCursor = 1
        // before -1 ends the loop.
        return MealPlanItemResponse(bitCursor, local0)
    }

}
