/*
 * Converts MealPlanResponse to and from a structure with one required Int element named
 * conversationId, which is backed by the count property. Encoding writes count at index 0 between
 * beginStructure and endStructure. Decoding collects the value and a seen-element mask, then
 * builds MealPlanResponse from both, so the index, the name and the child serializer must stay in
 * step.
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

object CreateConversationApiModelSerializer : GeneratedSerializer<MealPlanResponse> {

    /**
     * conversationId is the only element and is marked non-optional. Adding an element means
     * updating the count argument, childSerializers, serialize and the decode loop together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.intercom.data.api.model.CreateConversationApiModel", CreateConversationApiModelSerializer, 1).apply {
        addElement("conversationId", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Slot 0 must be the Int serializer because element 0 is read with decodeIntElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer0 = IntSerializer
        return arrayOf(
            intSerializer0,
        )
    }

    override fun serialize(encoder: Encoder, value: MealPlanResponse) {
        val obj = value
        val sDesc = descriptor
        encoder.beginStructure(sDesc).apply {
            encodeIntElement(sDesc, 0, obj.count)
        }.endStructure(sDesc)
    }

    override fun deserialize(decoder: Decoder): MealPlanResponse {
        val sDesc = descriptor
        val input = decoder.beginStructure(sDesc)
        input.decodeSequentially()
        var cursor: Int
        // The default 0 cannot be told apart from a decoded 0, so bit 0 of bitCursor is what shows
        // that conversationId was present.
        var local0: Int = 0
        var bitCursor = 0
        loop@ while (true) {
            // -1 stops the loop; an unknown index throws UnknownFieldException carrying that index.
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
        // An input with conversationId 12 yields MealPlanResponse(1, 12). An input without it
        // yields MealPlanResponse(0, 0).
        return MealPlanResponse(bitCursor, local0)
    }

}
