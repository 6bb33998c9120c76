@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subscriptions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One subscription as /api/v2/subscription returns it; SubscriptionApiModelSerializer reads and
 * writes it. expiredAt and paymentMethod may be null, every other field is required.
 */
@Serializable(with = SubscriptionApiModelSerializer::class)
data class SubscriptionApiModel(
    val productId: String,
    val expiredAt: String?,
    val createdAt: String,
    val paymentProvider: PaymentProviderApiModel,
    val paymentMethod: PaymentMethodApiModel?,
    val status: SubscriptionStatusApiModel,
) {
    /**
     * The serializer's constructor: seen has one bit a field that was read (productId 1 ... status
     * 32); all six must have been seen, else MissingFieldException names the missing ones.
     */
    constructor(
        seen: Int,
        productId: String?,
        expiredAt: String?,
        createdAt: String?,
        paymentProvider: PaymentProviderApiModel?,
        paymentMethod: PaymentMethodApiModel?,
        status: SubscriptionStatusApiModel?,
    ) : this(
        checkSeen(seen, productId),
        expiredAt,
        createdAt!!,
        paymentProvider!!,
        paymentMethod,
        status!!,
    )

    companion object {
        /** Serializers by element index; the enums' are at 3, 4 and 5. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            PaymentProviderApiModel.serializer(),
            PaymentMethodApiModel.serializer(),
            SubscriptionStatusApiModel.serializer(),
        ) as Array<KSerializer<Any>>

        private fun checkSeen(seen: Int, productId: String?): String {
            if (seen and 63 != 63) {
                throwMissingFieldException(seen, 63, SubscriptionApiModelSerializer.descriptor)
            }
            return productId!!
        }
    }
}
