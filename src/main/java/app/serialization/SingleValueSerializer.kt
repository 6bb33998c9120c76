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
 * Serializer for SingleValueModel. Its one element, named id in the descriptor, carries
 * value.value as a string.
 */
object SingleValueSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = h1_2(
        "app.sylalio.feature.product.api.models.PurchaseResultApiModel", this, 1
    ).apply { k("id", false) }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = f1_2.b

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(t1_2.a)

    override fun serialize(encoder: Encoder, value: Any) {
        value as SingleValueModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        (output as i_2).Z(descr, 0, value.value)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        // Stays null with seen 0 when element 0 never appears. A second element 0 replaces the
        // first.
        var value: String? = null
        val descr = this.descriptor
        val reader = decoder.beginStructure(descr)
        reader.decodeSequentially()

        var index: Int
        while (true) {
            index = reader.decodeElementIndex(descr)
            if (index == -1) {
                break
            }
            // -1 ends the loop above, and any index other than 0 throws o_2.
            if (index != 0) {
                throw o_2(index)
            } else {
                value = reader.decodeStringElement(descr, 0)
                seen = seen or 0b1
            }
        }
        reader.endStructure(descr)
        return SingleValueModel(
            seen = seen,
            value = value
        )
    }
}
