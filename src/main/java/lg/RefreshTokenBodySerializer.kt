// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package lg

import kotlinx.serialization.encoding.CompositeEncoder as i_2
import kotlinx.serialization.UnknownFieldException as o_2
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.internal.GeneratedSerializer as f0_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as h1_2
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for RefreshTokenBodyApiModel, written against the library's generated-serializer
 * contract, with one required string element.
 */
object RefreshTokenBodySerializer : f0_2<RefreshTokenBodyApiModel> {

    /**
     * The descriptor declares one element, refreshToken, at index 0, marked non-optional so that
     * decoding fails when it is absent.
     */
    override val descriptor: g_2 = h1_2("app.sylalio.core.network.model.RefreshTokenBodyApiModel", this, 1).also { ps ->
        ps.addElement("refreshToken", false)
    }

    /**
     * Element serializers are listed in index order, and index 0 is a plain string.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RefreshTokenBodyApiModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The return value is ignored, so elements are always read through the index loop below.
        composite.decodeSequentially()
        var flags = 0
        var refreshToken: String? = null

        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 ends the object, 0 is refreshToken, and any other index throws
            // UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    refreshToken = composite.decodeStringElement(descriptor, 0)
                    flags = flags or 1
                }

                else -> throw o_2(index)
            }
        }
        composite.endStructure(descriptor)
        // Bit 0 is set once the required refreshToken field has been read.
        if (1 != (flags and 1)) {
            // For example, an empty object leaves flags at 0, so this throws a missing-field
            // exception naming refreshToken.
            kotlinx.serialization.internal.throwMissingFieldException(flags, 1, descriptor)
        }
        // This is reached only with bit 0 set, so refreshToken has been assigned.
        return RefreshTokenBodyApiModel(refreshToken!!)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RefreshTokenBodyApiModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        (composite as i_2).encodeStringElement(descriptor, 0, value.refreshToken)
        composite.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
