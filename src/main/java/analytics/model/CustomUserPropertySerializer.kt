/*
 * Converts CustomUserPropertyModel to and from any kotlinx.serialization format as a structure of
 * three string elements. The descriptor fixes the element order as id, propertyName, value. Both
 * serialize and deserialize address elements by those indices, so all three must stay in step.
 * Decoding records each element it sees in a bit mask and rejects input that lacks any of them
 * before it builds the model. The file-level suppressions let the code call library-internal
 * helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CustomUserPropertySerializer : GeneratedSerializer<CustomUserPropertyModel> {
    /**
     * The addElement order below assigns indices 0, 1 and 2, which the encode and decode calls
     * use; the serial name ends in the same class name that the model's toString prints.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.quiz.feature.serialization.impl.models.analytics.CustomUserPropertySerializableModel",
            this,
            3,
        ).apply {
            // Passing false marks each element as not optional, so decoding requires all three.
            addElement("id", false)
            addElement("propertyName", false)
            addElement("value", false)
        }

    /**
     * Supplies one serializer per element in descriptor order; all three are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CustomUserPropertyModel {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // The result is discarded, so decoding always goes through the index loop below, which
        // accepts elements in any order.
        decoder.decodeSequentially()
        var id: String? = null
        var propertyName: String? = null
        var value: String? = null
        var shouldContinue = true
        // Reading id, propertyName and value sets 0x1, 0x2 and 0x4; for example, input with only
        // id and value leaves 0x5, and because 5 is not 7 the missing-field error is raised.
        var bitMask = 0
        while (shouldContinue) {
            // An index of -1 marks the end of the structure, and any index outside 0..2 throws
            // UnknownFieldException.
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldContinue = false
                }
                0 -> {
                    id = decoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    propertyName = decoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    value = decoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // A repeated key overwrites the earlier value and sets the same bit again, so it still
        // counts once.
        if (7 != (bitMask and 7)) throwMissingFieldException(bitMask, 7, descriptor)
        // The non-null assertions hold because the mask check above proves all three fields were
        // assigned.
        return CustomUserPropertyModel(id = id!!, propertyName = propertyName!!, value = value!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: CustomUserPropertyModel,
    ) {
        val customUserPropertyModel = value
        val descriptor = descriptor
        // Writes the elements in index order 0, 1, 2 to match the descriptor.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, customUserPropertyModel.id)
        encoder.encodeStringElement(descriptor, 1, customUserPropertyModel.propertyName)
        encoder.encodeStringElement(descriptor, 2, customUserPropertyModel.value)
        encoder.endStructure(descriptor)
    }

    /**
     * Defers to the interface default because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
