/*
 * Converts RecipeResponse to and from a structure of four required String elements: token, uuid,
 * email and name. These map in index order to label, description, icon and link. Decoding accepts
 * the elements in any order, because each index sets its own local and its own bit of the mask.
 * After the loop, the mask must equal 15, or MissingFieldException is thrown. Only then are the
 * four values unwrapped and passed with the mask to the RecipeResponse constructor.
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
import kotlinx.serialization.internal.throwMissingFieldException

object IntercomAuthInfoApiModelSerializer : GeneratedSerializer<RecipeResponse> {

    /**
     * The count argument 4 must match the four addElement calls. Their order sets the indices 0 to
     * 3 used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.intercom.data.api.model.IntercomAuthInfoApiModel", IntercomAuthInfoApiModelSerializer, 4).apply {
        addElement("token", false)
        addElement("uuid", false)
        addElement("email", false)
        addElement("name", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        // Every element is a String, so each of the four slots holds StringSerializer.
        return Array(4) { StringSerializer }
    }

    override fun serialize(encoder: Encoder, value: RecipeResponse) {
        val obj = value
        val sDesc = descriptor
        encoder.beginStructure(sDesc).apply {
            // The pairing is positional: label goes to token, description to uuid, icon to email
            // and link to name. Reordering either side changes the encoded field names.
            encodeStringElement(sDesc, 0, obj.label)
            encodeStringElement(sDesc, 1, obj.description)
            encodeStringElement(sDesc, 2, obj.icon)
            encodeStringElement(sDesc, 3, obj.link)
        }.endStructure(sDesc)
    }

    override fun deserialize(decoder: Decoder): RecipeResponse {
        val sDesc = descriptor
        val input = decoder.beginStructure(sDesc)
        input.decodeSequentially()
        var cursor: Int
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var bitCursor = 0
        loop@ while (true) {
            // When an index arrives twice, the later value overwrites the local and sets the same
            // bit again.
            cursor = input.decodeElementIndex(sDesc)
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.decodeStringElement(sDesc, 0)
                    bitCursor = bitCursor or (1 shl 0)
                }
                1    -> {
                    local1 = input.decodeStringElement(sDesc, 1)
                    bitCursor = bitCursor or (1 shl 1)
                }
                2    -> {
                    local2 = input.decodeStringElement(sDesc, 2)
                    bitCursor = bitCursor or (1 shl 2)
                }
                3    -> {
                    local3 = input.decodeStringElement(sDesc, 3)
                    bitCursor = bitCursor or (1 shl 3)
                }
                else -> throw UnknownFieldException(cursor)
            }
        }
        // The input has been fully read at this point, before any field is checked.
        input.endStructure(sDesc)
        // The mask is checked before the !! checks, so a missing field throws
        // MissingFieldException here.
        if ((bitCursor and 15) != 15) throwMissingFieldException(bitCursor, 15, sDesc)
        return RecipeResponse(bitCursor, local0!!, local1!!, local2!!, local3!!)
    }

}
