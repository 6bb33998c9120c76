@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import app.workout.screens.i_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serial.codec.o_2
import app.state7.f1_2
import app.state7.h1_2
import app.state7.t1_2

/**
 * Serializer for PlatformRequestDto, with productId at index 0 and purchaseToken at index 1, both
 * plain strings through t1_2.a.
 */
object ModelSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = h1_2(
        "app.sylalio.feature.product.api.models.RegisterAndroidPurchaseApiModel", this, 2
    ).apply {
        k("productId", false)
        k("purchaseToken", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = f1_2.b

    /**
     * Both slots are set to t1_2.a, and the array order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(2) { t1_2.a }
        .apply {
            set(0, t1_2.a)
            set(1, t1_2.a)
        }

    override fun serialize(encoder: Encoder, value: Any) {
        value as PlatformRequestDto
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output as i_2
        // Written in index order after the casts, so a value of another type throws
        // ClassCastException before anything is written.
        writer.Z(descr, 0, value.productId)
        writer.Z(descr, 1, value.purchaseToken)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        // Bit 0 marks productId and bit 1 marks purchaseToken. The constructor taking seen needs
        // both, so a complete read gives 3.
        var seen = 0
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
            when (index) {
                0 -> {
                    productId = reader.decodeStringElement(descr, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    purchaseToken = reader.decodeStringElement(descr, 1)
                    seen = seen or 0b10
                }

                else -> throw o_2(index)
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
