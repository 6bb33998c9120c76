package app.layout3

/** Which offers a paywall element is shown for (the visibility of its properties). */
enum class OfferType { Default, TrialVisible, NonTrialVisible, OneTimePurchase }
