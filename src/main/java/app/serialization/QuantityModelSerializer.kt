/*
 * Writes a QuantityModel as a two-element structure and reads it back. Element 0 uses the first
 * serializer in QuantityModel.serializers, and element 1 is a plain Int. Deserialize collects them
 * in any order, records them in a two-bit seen mask and passes the mask with both values to the
 * QuantityModel constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer

object QuantityModelSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.product.api.models.ProductDurationApiModel", this, 2
    ).apply {
        // Both elements are required in the descriptor, and the order here fixes indices 0 and 1
        // used below.
        addElement("unit", false)
        addElement("amount", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order must match the descriptor: index 0 is the QuantityModel.serializers entry, and
     * index 1 is IntSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        QuantityModel.serializers[0],
        IntSerializer
    )

    override fun serialize(encoder: Encoder, value: Any) {
        // Other types fail here with ClassCastException.
        value as QuantityModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        val writer = output
        // Elements are written in index order.
        writer.encodeSerializableElement(descr, 0, QuantityModel.serializers[0], value.amount)
        // Element 1 is filled from the count property, while element 0 above comes from amount.
        writer.encodeIntElement(descr, 1, value.count)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        var unit: QuantityUnitEnum? = null
        // Defaults to 0 when element 1 is missing. Bit 1 of seen then stays clear, for example
        // seen = 0b01 = 1.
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

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descr)
        // unit is the value read for index 0, and amount is the Int read for index 1.
        return QuantityModel(
            seen,
            unit,
            amount
        )
    }
}
