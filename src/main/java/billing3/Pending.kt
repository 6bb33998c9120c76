package billing3

/** The purchase waits for payment (purchaseState 4); nothing is granted yet. */
object Pending : PurchaseResult() {
    override fun toString(): String = "Pending"
}
