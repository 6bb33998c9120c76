package billing3

/** The user closed the purchase flow (USER_CANCELED). */
object UserCancelled : PurchaseResult() {
    override fun toString(): String = "UserCancelled"
}
