package purchase

/** A finished purchase with its [details] (CallbackRunner's kind 6 logs them). */
class PurchaseResult(val details: String)
