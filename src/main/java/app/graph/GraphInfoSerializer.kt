/*
 * Writes and reads a GraphInfoSerializableModel as a structure of two required Int elements, order
 * at index 0 and elements at index 1, through kotlinx.serialization's internal
 * generated-serializer API. serialize emits both in index order between beginStructure and
 * endStructure. deserialize loops over decodeElementIndex until it returns -1, records each index
 * it finds as a bit in seen, and throws if either bit is unset. The descriptor, childSerializers
 * and both methods must agree on the same index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graph

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object GraphInfoSerializer : GeneratedSerializer<GraphInfoSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.GraphInfoSerializableModel", this, 2).also {
            it.addElement("order", false)
            it.addElement("elements", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer
    )

    override fun serialize(
        encoder: Encoder,
        value: GraphInfoSerializableModel
    ) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeIntElement(descriptor, 0, value.order)
        structEncoder.encodeIntElement(descriptor, 1, value.elements)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GraphInfoSerializableModel {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var seen = 0
        var order = 0
        var elements = 0

        var i = true
        while (i) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value;
            // any index other than 0, 1 or -1 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> i = false
                0 -> {
                    order = dec.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    elements = dec.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // Example: input holding only order leaves seen = 1, and 1 and 3 = 1, which is not 3,
            // so this throws and reports elements as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return GraphInfoSerializableModel(seen, order, elements)
    }
}
