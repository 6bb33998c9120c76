/*
 * Holds a product id and a purchase token. One constructor is for direct use, and the other is
 * called by ModelSerializer with the seen bitmask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class PlatformRequestDto {
    val productId: String
    val purchaseToken: String

    constructor(seen: Int, productId: String?, purchaseToken: String?) {
        // Both fields are required
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, ModelSerializer.descriptor)
        }
        this.productId = productId!!
        this.purchaseToken = purchaseToken!!
    }

    constructor(productId: String, purchaseToken: String) {
        this.productId = productId
        this.purchaseToken = purchaseToken
    }

    companion object
}
