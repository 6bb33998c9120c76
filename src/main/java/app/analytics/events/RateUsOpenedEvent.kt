package app.analytics.events

/** Sent when the app's rate-us popup opens; its source parameter says where. */
object RateUsOpenedEvent : BaseSourcedEvent("rateUsOpened")
