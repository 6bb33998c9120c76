/*
 * Writes a PlatformRequestDto as a two-element structure of strings and reads it back.
 * Deserialization accepts the elements in any order and sets bit 0 or bit 1 of seen for each one
 * found. It leaves the required-field check to the PlatformRequestDto constructor that takes seen.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for PlatformRequestDto, with productId at index 0 and purchaseToken at index 1, both
 * plain strings through StringSerializer.
 */
object ModelSerializer : GeneratedSerializer<Any> {
    /**
     * Both elements are added as required, not optional, and the element count of 2 must match the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.product.api.models.RegisterAndroidPurchaseApiModel", this, 2
    ).apply {
        addElement("productId", false)
        addElement("purchaseToken", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Both slots are set to StringSerializer, and the array order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array<KSerializer<*>>(2) { StringSerializer }
        .apply {
            set(0, StringSerializer)
            set(1, StringSerializer)
        }

    override fun serialize(encoder: Encoder, value: Any) {
        // A value of any other type fails here with ClassCastException.
        value as PlatformRequestDto
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output
        // Both strings are always written, in index order, between beginStructure and
        // endStructure.
        writer.encodeStringElement(descr, 0, value.productId)
        writer.encodeStringElement(descr, 1, value.purchaseToken)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        // Both stay null if their element is absent, and the constructor then throws before its !!
        // conversions run.
        var productId: String? = null
        var purchaseToken: String? = null
        val descr = this.descriptor
        val reader = decoder.beginStructure(descr)
        reader.decodeSequentially()

        var index: Int
        while (true) {
            index = reader.decodeElementIndex(descr)
            if (index == -1) {
                break
            }
            // Any index other than 0 or 1 throws UnknownFieldException.
            when (index) {
                0 -> {
                    productId = reader.decodeStringElement(descr, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    purchaseToken = reader.decodeStringElement(descr, 1)
                    // Example: input with only purchaseToken gives seen = 0b10 = 2, which the
                    // constructor rejects as a missing productId.
                    seen = seen or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descr)
        return PlatformRequestDto(
            seen = seen,
            productId = productId,
            purchaseToken = purchaseToken
        )
    }
}
