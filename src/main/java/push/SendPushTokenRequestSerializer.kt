// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package push

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes SendPushTokenRequest as a structure with one required string element, token, at
 * index 0.
 */
object SendPushTokenRequestSerializer : GeneratedSerializer<SendPushTokenRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.push.data.api.model.SendPushTokenRequestApiModel",
            this, 1).apply{
            // false marks token as required, not optional.
            addElement("token",false)
        }

    /**
     * One String serializer, matching the single element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
         arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): SendPushTokenRequest {
        val desc = this@SendPushTokenRequestSerializer.descriptor
        val composite = decoder.beginStructure(desc)
        composite.decodeSequentially()
        // Loop flag, cleared when decodeElementIndex returns -1, the decoder's signal that no
        // elements remain.
        var reading = 1
        var token: String? = null
        // Bitmask of elements read, where bit 0 is token; a repeated token key just overwrites the
        // value.
        var seen = 0
        while(reading != 0) {
            val index = composite.decodeElementIndex(desc)
            if(index != -1) {
                if(index != 0) {
                    // Any index other than 0 or -1 is an element this descriptor does not declare.
                    throw UnknownFieldException(index)
                } else {
                    token = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
            } else {
                reading = 0
            }
        }

        composite.endStructure(desc)
        // The token element is required
        if (1 != (seen and 1)) {
            // Example: input with no token leaves seen at 0, and 0 and 1 is 0, so this throws.
            throwMissingFieldException(seen, 1, desc)
        }
        // Non-null here because bit 0 of seen is set only right after token is assigned.
        return (SendPushTokenRequest(token!!))
    }

    override fun serialize(encoder: Encoder, value: SendPushTokenRequest) {
        val desc = this@SendPushTokenRequestSerializer.descriptor
        val output = encoder.beginStructure(desc)
        // Always writes token, so the output carries the field that deserialize requires.
        output.encodeStringElement(desc, 0, value.token)
        output.endStructure(desc)
    }

    /**
     * Empty because SendPushTokenRequest has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
