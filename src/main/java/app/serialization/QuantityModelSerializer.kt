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
import app.state7.m0_2

/**
 * Serializer for QuantityModel. Element 0 is unit and element 1 is amount, and that order is
 * shared by the descriptor, childSerializers, serialize and deserialize.
 */
object QuantityModelSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = h1_2(
        "app.sylalio.feature.product.api.models.ProductDurationApiModel", this, 2
    ).apply {
        k("unit", false)
        k("amount", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = f1_2.b

    /**
     * Slot 0 comes from QuantityModel.serializers, so encoding and decoding use the same unit
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        QuantityModel.serializers[0],
        m0_2.a
    )

    override fun serialize(encoder: Encoder, value: Any) {
        value as QuantityModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output as i_2
        // Elements are written in index order. The writer cast throws ClassCastException if the
        // composite encoder is not an i_2.
        writer.Y(descr, 0, QuantityModel.serializers[0], value.unit)
        writer.W(1, value.amount, descr)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        // Bit 0 marks unit and bit 1 marks amount, so both present gives 3. A missing amount stays
        // 0 with bit 1 clear, and a missing unit stays null.
        var seen = 0
        var unit: QuantityUnitEnum? = null
        var amount = 0
        val descr = this.descriptor
        val reader = decoder.beginStructure(descr)
        val locSerializers = QuantityModel.serializers
        reader.decodeSequentially()

        var index: Int
        while (true) {
            index = reader.decodeElementIndex(descr)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    unit = reader.decodeSerializableElement(
                        descr,
                        0,
                        locSerializers[0], unit
                    ) as QuantityUnitEnum
                    seen = seen or 0b1
                }

                1 -> {
                    amount = reader.decodeIntElement(descr, 1)
                    seen = seen or 0b10
                }

                else -> throw o_2(index)
            }
        }
        reader.endStructure(descr)
        return QuantityModel(
            seen = seen,
            unit = unit,
            amount = amount
        )
    }
}
