/*
 * Handles a consultation-success button press: it records a pressed event carrying the button type
 * through the host's analytics, then runs the callback. Tracking comes first, so an exception from
 * trackEvent keeps the callback from running.
 */
package onboarding

import app.analytics.events.ConsultationSuccessScreenPressedEvent
import app.analytics2.OnboardingTrackingLambda
import app.analytics4.AnalyticsViewModel
import app.consultationsuccess.SuccessButtonType as ButtonType
import app.paywall.ui2.trackEvent

class ButtonClickAction(
    val host: AnalyticsViewModel,
    val callback: () -> Unit,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kind 0 tracks the Start button, any other kind the Later button
        val buttonType = if (kind != 0) {
            ButtonType.LATER
        } else {
            ButtonType.START
        }

        val tracking: OnboardingTrackingLambda = OnboardingTrackingLambda(1, buttonType)

        val event = ConsultationSuccessScreenPressedEvent

        val analytics = host.analytics

        trackEvent(analytics, event, tracking)

        callback()
    }
}
