/*
 * Converts MealPlanRequest to and from a structure with one required String element named message.
 * serialize writes obj.message at index 0. deserialize gathers the string and a mask of seen
 * elements, then hands both to MealPlanRequest's checking constructor. That constructor throws
 * MissingFieldException when bit 0 is clear, so a body without message fails there and never
 * yields a null message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.intercom.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object CreateConversationBodyApiModelSerializer : GeneratedSerializer<MealPlanRequest> {

    /**
     * The element name message, at index 0, is the key under which the request text is encoded and
     * decoded.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.intercom.data.api.model.CreateConversationBodyApiModel", CreateConversationBodyApiModelSerializer, 1).apply {
        addElement("message", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The single String serializer matches decodeStringElement and encodeStringElement at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer0 = StringSerializer
        return arrayOf(
            stringSerializer0,
        )
    }

    override fun serialize(encoder: Encoder, value: MealPlanRequest) {
        val obj = value
        val sDesc = descriptor
        encoder.beginStructure(sDesc).apply {
            encodeStringElement(sDesc, 0, obj.message)
        }.endStructure(sDesc)
    }

    override fun deserialize(decoder: Decoder): MealPlanRequest {
        val sDesc = descriptor
        val input = decoder.beginStructure(sDesc)
        input.decodeSequentially()
        // null means message was not read. Together with the mask, this lets the constructor
        // reject an absent field.
        var local0: String? = null
        var cursor: Int
        var bitCursor = 0
        loop@ while (true) {
            cursor = input.decodeElementIndex(sDesc)
            // -1 finishes; any index other than 0 throws UnknownFieldException.
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.decodeStringElement(sDesc, 0)
                    bitCursor = bitCursor or (1 shl 0)
                }
                else -> throw UnknownFieldException(cursor)
            }
        }
        input.endStructure(sDesc)
        // For message "hi", bitCursor is 1 and the request is built. With no message, bitCursor is
        // 0 and construction throws.
        return MealPlanRequest(bitCursor, local0)
    }

}
