@file:JvmName("BillingComposablesKt")
@file:JvmMultifileClass

package billing

import app.analytics.events.Screen
import app.subscription.UiElement
import app.workout5.Workout
import tracking.Placement

/** The source a paywall opened from a workout's element is tracked under (app/ui/workout's report actions). */
fun createSubscriptionSource(workout: Workout, screen: Screen, placement: Placement, uiElement: UiElement): SubscriptionSource =
    SubscriptionSource(workout.id, screen, placement, uiElement)
