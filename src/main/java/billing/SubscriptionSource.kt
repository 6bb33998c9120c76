package billing

import app.analytics.events.Screen
import app.subscription.UiElement
import tracking.Placement

/** Where a paywall was opened from: the workout it was opened for, the screen, placement and element. */
data class SubscriptionSource(
    val workoutId: String,
    val screen: Screen,
    val placement: Placement,
    val uiElement: UiElement,
)
