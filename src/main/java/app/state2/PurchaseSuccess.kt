/*
 * Purchase success state carrying the consumer and product ids; two instances are equal only when
 * both ids match.
 */
package app.state2

/**
 * Represents successful purchase [consumerId] and [productId].
 */
class PurchaseSuccess(
    val consumerId: String,
    val productId: String,
) : State() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseSuccess) return false

        if (consumerId != other.consumerId) return false
        if (productId != other.productId) return false

        return true
    }

    /**
     * Mixes both id hashes with multiplier 31, so swapping the two ids usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = consumerId.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(" +
                "consumerId=$consumerId, " +
                "productId=$productId" +
                ")"
    }
}
