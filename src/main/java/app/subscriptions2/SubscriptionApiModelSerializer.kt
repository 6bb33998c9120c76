/*
 * Converts SubscriptionApiModel to and from any kotlinx.serialization format by hand, in the same
 * shape the serialization plugin generates. The descriptor fixes six element names and their
 * indices, and both deserialize and serialize address elements by those indices. So the
 * descriptor, childSerializers and the two methods must all keep the same order. Elements 3 to 5
 * use serializers taken from SubscriptionApiModel.childSerializers, which both directions share,
 * and every read or write runs between beginStructure and endStructure on the same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subscriptions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SubscriptionApiModelSerializer :
    GeneratedSerializer<SubscriptionApiModel> {
    /**
     * Indices follow the addElement order, from productId at 0 through status at 5; false marks
     * each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.subscriptions.api.model.SubscriptionApiModel",
            this, 6
        ).apply {
            addElement("productId", false)
            addElement("expiredAt", false)
            addElement("createdAt", false)
            addElement("paymentProvider", false)
            addElement("paymentMethod", false)
            addElement("status", false)
        }

    /**
     * Must line up with the descriptor indices; expiredAt and paymentMethod get nullable
     * serializers, matching the nullable decode and encode calls for indices 1 and 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        SubscriptionApiModel.childSerializers[3],
        SubscriptionApiModel.childSerializers[4].nullable,
        SubscriptionApiModel.childSerializers[5]
    )

    override fun deserialize(decoder: Decoder): SubscriptionApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val local2 = SubscriptionApiModel.childSerializers
        // The result is not used: elements are always read by index.
        composite.decodeSequentially()
        // Bit n is set once element n has been read, so a payload with only productId and status
        // gives 1 or 32 = 33; the mask goes to the constructor along with the values.
        var varbit = 0
        var productId: String? = null
        var expiredAt: String? = null
        var createdAt: String? = null
        var paymentProvider: PaymentProviderApiModel? = null
        var paymentMethod: PaymentMethodApiModel? = null
        var status: SubscriptionStatusApiModel? = null
        var decoding = true
        // Elements may arrive in any order; the loop stops when decodeElementIndex returns -1 and
        // throws UnknownFieldException for any index outside 0 to 5.
        while (decoding) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    productId = composite.decodeStringElement(desc, 0)
                    varbit = varbit or 1
                }

                1 -> {
                    expiredAt =
                        composite.decodeNullableSerializableElement(desc, 1, String.serializer(), expiredAt)
                    varbit = varbit or 2
                }

                2 -> {
                    createdAt = composite.decodeStringElement(desc, 2)
                    varbit = varbit or 4
                }

                3 -> {
                    // The cast narrows the result of the untyped child serializer; a decoded value
                    // of another type fails here with ClassCastException.
                    paymentProvider =
                        composite.decodeSerializableElement(desc, 3, local2[3], paymentProvider) as PaymentProviderApiModel
                    varbit = varbit or 8
                }

                4 -> {
                    paymentMethod =
                        composite.decodeNullableSerializableElement(desc, 4, local2[4], paymentMethod) as PaymentMethodApiModel?
                    varbit = varbit or 16
                }

                5 -> {
                    status = composite.decodeSerializableElement(desc, 5, local2[5], status) as SubscriptionStatusApiModel
                    varbit = varbit or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Any element never seen stays null here, and varbit tells the constructor which elements
        // were present.
        return SubscriptionApiModel(
            varbit,
            productId,
            expiredAt,
            createdAt,
            paymentProvider,
            paymentMethod,
            status
        )
    }

    /**
     * Writes all six elements in index order; null values of expiredAt and paymentMethod go
     * through the nullable encode calls.
     */
    override fun serialize(encoder: Encoder, value: SubscriptionApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val local1 = SubscriptionApiModel.childSerializers
        composite.encodeStringElement(desc, 0, value.productId)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.expiredAt)
        composite.encodeStringElement(desc, 2, value.createdAt)
        composite.encodeSerializableElement(desc, 3, local1[3], value.paymentProvider)
        composite.encodeNullableSerializableElement(desc, 4, local1[4], value.paymentMethod)
        composite.encodeSerializableElement(desc, 5, local1[5], value.status)
        composite.endStructure(desc)
    }

    /**
     * There are no generic parameters, so no type-argument serializers are needed.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
