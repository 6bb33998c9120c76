/*
 * Writes a SingleValueModel as a structure with one required string element and reads it back into
 * a SingleValueModel. It passes a one-bit seen mask that shows whether the element was present.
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

object SingleValueSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.product.api.models.PurchaseResultApiModel", this, 1
    ).apply { addElement("id", false) }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * One StringSerializer serves the single element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: Any) {
        // Other types fail here with ClassCastException.
        value as SingleValueModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        // The string comes from value.value and is always written.
        output.encodeStringElement(descr, 0, value.value)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        // Stays null when the structure has no element. seen then stays 0, and the constructor
        // receives null.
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
            // -1 ends the loop above, and any index other than 0 throws UnknownFieldException.
            if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                value = reader.decodeStringElement(descr, 0)
                // A repeated index 0 overwrites value, and the bit is already set.
                seen = seen or 0b1
            }
        }
        reader.endStructure(descr)
        // seen is 1 when the element was read and 0 otherwise.
        return SingleValueModel(
            seen,
            value
        )
    }
}
