package app.analytics.events

/** Sent when the rate-us popup's feedback window opens; its source parameter says where. */
object RateUsFeedbackWindowOpenedEvent : BaseSourcedEvent("rateUsFeedbackWindowOpened")
