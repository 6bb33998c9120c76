/*
 * Reads and writes SubscriptionsApiModel, a wrapper with one element, subscriptions, using the
 * list serializer held at SubscriptionsApiModel.childSerializers[0] in both directions.
 * deserialize loops over element indices, records whether the list appeared, and passes that flag
 * with the list to the constructor. serialize writes the list as element 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subscriptions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SubscriptionsApiModelSerializer :
    GeneratedSerializer<SubscriptionsApiModel> {

    /**
     * There is a single element at index 0, marked not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.subscriptions.api.model.SubscriptionsApiModel", this, 1).apply {
            addElement("subscriptions", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SubscriptionsApiModel.childSerializers[0]
    )

    override fun deserialize(decoder: Decoder): SubscriptionsApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val local2 = SubscriptionsApiModel.childSerializers
        // The result is not used: elements are always read by index.
        composite.decodeSequentially()
        // Bit 1 is set only when index 0 is read, so a structure with no elements yields 0 and a
        // null list.
        var varTag = 0
        var subscriptions: List<*>? = null
        var decoding = true
        while (decoding) {
            // Returns -1 when the structure ends; any index other than 0 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    subscriptions =
                        composite.decodeSerializableElement(desc, 0, local2[0], subscriptions) as List<*>
                    varTag = varTag or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // The cast is unchecked, so the element types of the list are not verified here.
        @Suppress("UNCHECKED_CAST")
        return SubscriptionsApiModel(varTag, subscriptions as List<SubscriptionApiModel>?)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionsApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, SubscriptionsApiModel.childSerializers[0], value.subscriptions)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
