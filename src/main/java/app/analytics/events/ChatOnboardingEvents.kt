package app.analytics.events

import analytics.events.AnalyticsEvent

/** A story of the chat onboarding shown; its "storyType" names the story. */
object ConsultationStoriesShownEvent : AnalyticsEvent("consultationStoriesShown")

/** How the user signed in, sent as "authorizationMethod". */
enum class AuthorizationMethod(val value: String) {
    Email("email"),
    Google("google"),
    Facebook("facebook"),
    Apple("apple"),
}

/** Where a cycle update started: the cycle widget or its button. */
enum class CycleUpdateSource { Widget, Button }

/** A purchase event: its parameters name the product type and the paywall's source. */
typealias PurchaseEvent = events.PurchaseSucceeded
