/*
 * Forwards a fixed set of analytics events and user properties to the two tracking use cases and
 * drops everything else. Each matching call builds a SendAnalyticsEventJob or SendUserPropertyJob
 * and launches it on the injected coroutineScope, so sending happens in a coroutine and its
 * failures are not thrown to the caller. Inbox events, user ids and cleared properties are
 * accepted and ignored.
 */
package iterable.sync

import app.analytics.events.AnalyticsEventType
import app.analytics.events.AnalyticsEventType2
import app.analytics.events.CreateAccountScreenShownEvent
import app.analytics.events.LaunchFirstTimeEvent
import app.analytics.events.PurchasePaywallScreenShownEvent
import app.analytics.events.PurchaseSucceededEvent
import app.analytics.events.QuizDoYouWantMealPlanSelectedEvent
import app.analytics.events.SignUpButtonPressed
import analytics.events.AnalyticsEvent
import analytics.events.TrackedEvent
import analytics.events.UserProperty
import app.analytics.provider.ProviderIterator
import app.analytics.tracking.on
import app.inbox.InboxEvent
import app.sylalio.push.PushNotificationsManager
import app.sync.CustomEventTracker
import app.sync.EventTracker
import app.userprofile.AgeKey
import app.userprofile.BmiRangeKey
import app.userprofile.CurrentPhaseKey
import app.userprofile.BelreBexKey
import app.userprofile.GoalKey
import app.userprofile.LevelKey
import app.userprofile.MainSubscriptionsKey
import app.userprofile.MealGoalKey
import app.userprofile.PaymentMethodKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IterableEventSink(
    val sendIterableAnalyticsEventUseCase: EventTracker,
    val sendIterableUserPropertyUseCase: CustomEventTracker,
    val pushManager: PushNotificationsManager,
    val coroutineScope: CoroutineScope,
) : ProviderIterator {

    override fun onEvent(event: TrackedEvent) = on(event)

    override fun onInboxEvent(event: InboxEvent) {}

    override fun onTrackEvent(
        event: AnalyticsEvent,
        extras: Map<String, Any?>,
    ) {
        // Membership is checked by equality against these event objects. Any event not listed
        // here, including a newly added one, is dropped without notice.
        val isEventSent = when (event) {
            PurchaseSucceededEvent,
            PurchasePaywallScreenShownEvent,
            QuizDoYouWantMealPlanSelectedEvent,
            AnalyticsEventType,
            LaunchFirstTimeEvent,
            SignUpButtonPressed.signUpButtonPressed,
            AnalyticsEventType2,
            CreateAccountScreenShownEvent,
                -> {
                true
            }

            else -> false
        }
        if (isEventSent) {
            // The job reads pushManager.pushEnabled when it runs rather than when the event
            // arrives, so a change in between affects the flag that is sent.
            val job = SendAnalyticsEventJob(this, event, extras)
            coroutineScope.launch { job.run() }
        }
    }

    override fun onUserId(id: String) {
    }

    override fun onUserProperty(
        userProperty: UserProperty,
        value: Any,
    ) {
        // User properties follow the same allow-list rule: only these key instances are forwarded,
        // each with its value passed through unchanged.
        val isUserPropertySent = when (userProperty) {
            MainSubscriptionsKey.instance,
            PaymentMethodKey.instance,
            BelreBexKey.instance,
            GoalKey.instance,
            LevelKey.instance,
            CurrentPhaseKey.instance,
            AgeKey.instance,
            BmiRangeKey.instance,
            MealGoalKey.instance,
                -> {
                true
            }

            else -> false
        }
        if (isUserPropertySent) {
            // Each property update gets its own job and coroutine, and nothing here removes
            // repeated values for the same key.
            val job = SendUserPropertyJob(this, userProperty, value)
            coroutineScope.launch { job.run() }
        }
    }

    override fun onUserPropertyCleared(userProperty: UserProperty) {
    }
}
