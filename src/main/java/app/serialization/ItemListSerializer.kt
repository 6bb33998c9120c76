/*
 * Converts an ItemListModel to and from a structure with one required element, the entries list,
 * encoded with the first serializer in ItemListModel.serializers. Decoding reads element indices
 * until the decoder reports the end, records each read in the seen bitmask and hands seen and the
 * list to the ItemListModel constructor.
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

object ItemListSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.product.api.models.ProductListApiModel", this, 1
    ).apply { addElement("products", false) }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Must stay the same serializer that serialize and deserialize use for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ItemListModel.serializers[0])

    override fun serialize(encoder: Encoder, value: Any) {
        // Any value that is not an ItemListModel fails here with ClassCastException.
        value as ItemListModel
        val descr = this.descriptor

        val output = encoder.beginStructure(descr)
        output.encodeSerializableElement(descr, 0, ItemListModel.serializers[0], value.entries)
        output.endStructure(descr)
    }

    override fun deserialize(decoder: Decoder): Any {
        var seen = 0
        // Stays null if the input has no products element, and seen then stays 0.
        var entries: List<NutritionItemModel?>? = null
        val descr = this.descriptor
        val reader = decoder.beginStructure(descr)
        val locSerializers = ItemListModel.serializers
        reader.decodeSequentially()

        var index: Int
        while (true) {
            index = reader.decodeElementIndex(descr)
            if (index == -1) {
                break
            }
            // Only index 0 is accepted. Any other index throws UnknownFieldException, and -1 ends the loop.
            if (index != 0) {
                throw UnknownFieldException(index)
            } else {
                // The list read so far is passed as the previous value, and the result is cast
                // back to a nullable list of NutritionItemModel.
                entries = reader.decodeSerializableElement(
                    descr,
                    0,
                    locSerializers[0], entries
                ) as List<NutritionItemModel?>?
                seen = seen or 0b1
            }
        }
        reader.endStructure(descr)
        return ItemListModel(
            seen,
            entries
        )
    }
}
