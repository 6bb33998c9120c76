package billing

/** A billing event the app tracks (CallbackRunner's kind 25 logs it). */
interface BillingEvent
