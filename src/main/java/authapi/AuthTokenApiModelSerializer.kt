// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package authapi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The descriptor's element order fixes the indices, 0 for accessToken and 1 for refreshToken, that
 * deserialize and serialize both rely on.
 */
object AuthTokenApiModelSerializer : GeneratedSerializer<AuthTokenApiModel> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Formats see this serial name rather than the Kotlin class name; both elements are added with
     * the optional flag false, so neither is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.core.auth.api.TokenResponseApiModel", this, 2).apply {
        addElement("accessToken", false)
        addElement("refreshToken", false)
    }

    /**
     * Supplies one serializer per descriptor element, in the same order as the elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): AuthTokenApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        composite.decodeSequentially()
        var accessToken: String? = null
        var refreshToken: String? = null
        // Bit mask of the fields that were read
        var flags = 0
        var continueLoop = true

        while (continueLoop) {
            // Elements may arrive in any order; the loop runs until the decoder reports
            // DECODE_DONE, and any index other than 0 or 1 throws UnknownFieldException.
            when (val i = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    // Setting bit 1 marks accessToken as read; if the key appears twice, the later
                    // value wins and the bit simply stays set.
                    accessToken = composite.decodeStringElement(desc, 0); flags = flags or 1
                }

                1 -> {
                    // Bit 2 marks refreshToken; with both keys present the mask ends at 3, and
                    // with only refreshToken it is 2.
                    refreshToken = composite.decodeStringElement(desc, 1); flags = flags or 2
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(desc)

        // The mask goes to the constructor along with the values, either of which is still null if
        // its key never appeared.
        return AuthTokenApiModel(flags, accessToken, refreshToken)
    }

    override fun serialize(encoder: Encoder, value: AuthTokenApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        with(value) {
            // Both strings are always written, in index order.
            composite.encodeStringElement(desc, 0, accessToken)
            composite.encodeStringElement(desc, 1, refreshToken)
        }
        composite.endStructure(desc)
    }
}
