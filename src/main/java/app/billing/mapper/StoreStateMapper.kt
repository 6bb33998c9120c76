package app.billing.mapper

import app.state2.Pending
import app.state2.PurchaseFailure
import app.state2.StoreState
import app.state2.UserCanceled
import store.Failure

/** A purchase flow's outcome that bought nothing, as the purchase's state: failed, cancelled by the user or pending. */
fun Any.toStoreState(): StoreState = when (this) {
    is Failure -> PurchaseFailure(reason)
    is store.Pending -> Pending.INSTANCE
    else -> UserCanceled.INSTANCE
}
