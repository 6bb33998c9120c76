/*
 * Converts FreePromoAccessJsonModel to and from a structured format element by element, using the
 * indices 0 to 2 fixed by its descriptor. serialize writes all three elements in index order.
 * deserialize accepts them in any order, records each one it sees as a bit in a mask, and builds
 * the object only when all three bits are set. The list serializer comes from the model's
 * companion array, and childSerializers must follow the same index order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FreePromoAccessJsonModelSerializer : GeneratedSerializer<FreePromoAccessJsonModel> {
    /**
     * Element indices follow the order of the addElement calls, and every encode, decode and
     * childSerializers position below depends on that order; the false argument marks each element
     * as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.core.config.model.FreePromoAccessJsonModel",
        FreePromoAccessJsonModelSerializer,
        3
    ).apply {
        addElement("isEnabled", false)
        addElement("quizTypes", false)
        addElement("rateUsType", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FreePromoAccessJsonModel) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, obj.isEnabled)
        output.encodeSerializableElement(
            descriptor,
            1,
            FreePromoAccessJsonModel.serializers[1] as KSerializer<List<String>>,
            obj.quizTypes
        )
        // A null rateUsType is written as an explicit null, not left out, so deserialize still
        // finds the required key.
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.rateUsType)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FreePromoAccessJsonModel {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var list: List<String>? = null
        var flag = false
        var str: String? = null
        input.decodeSequentially()
        var running = true
        while (running) {
            // Yields the index of the next element in the input, or -1 when the structure has no
            // more; a repeated element overwrites the earlier value and sets the same bit again.
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> {
                    flag = input.decodeBooleanElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // The last argument passes the list from an earlier occurrence, or null the
                    // first time.
                    list = input.decodeSerializableElement(
                        descriptor,
                        1,
                        FreePromoAccessJsonModel.serializers[1] as KSerializer<List<String>>,
                        list
                    )
                    mask = mask or 2
                }
                2 -> {
                    str = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), str)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // All three elements are required
        if ((mask and 7) != 7) {
            // For example, input with isEnabled and rateUsType but no quizTypes leaves mask at 1
            // or 4 = 5, so bit 2 is absent and the exception reports quizTypes.
            throwMissingFieldException(mask, 7, descriptor)
        }
        // Passing the mask check means list was assigned; str may still be null, because a null
        // value counts as present.
        return FreePromoAccessJsonModel(isEnabled = flag, quizTypes = list!!, rateUsType = str)
    }

    /**
     * Lists the serializers in element index order; the descriptor takes its element descriptors
     * from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        FreePromoAccessJsonModel.serializers[1]!!,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
