package app.analytics.events

/** Sent when a rating is chosen in the rate-us popup; its parameters are the source and the rating. */
object RateUsRatingSubmittedEvent : BaseSourcedEvent("rateUsRatingSubmitted")
