package app.settings2

import analytics.Analytics
import android.app.Activity
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.DataResetHandler
import app.analytics.events.FeedbackSource
import app.analytics.events.RateUsContactSubmitted
import app.analytics.events.RateUsContactWindowOpened
import app.analytics.events.RateUsFeedbackWindowOpenedEvent
import app.analytics.events.RateUsRatingSubmittedEvent
import app.dashboard.TrackEventMapWriter
import app.state3.StateMarker
import app.ui6.UiMarker
import app.update.openStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import n20.trackEvent
import qd.CustomWorkoutKind
import qd.DismissAction
import ratingstate.DoneState
import ratingstate.FeedbackState
import ratingstate.RatingState
import ratingstate.StepState
import ratingstate.TargetState
import support.ZendeskTicketSender

/**
 * The app's rate-us popup (commonui.OrderScreen): the stars, then for a rating under five the
 * feedback and the e-mail it is answered at, sent as a support ticket. A top rating asks the store
 * for a review: Play's in-app review when the popup comes with the native one, else the store's page.
 */
class OrderViewModel(
    val analytics: Analytics,
    private val reviewManager: UiMarker,
    private val supportTicketSender: StateMarker,
) : ViewModel() {
    val pendingState = MutableStateFlow<TargetState>(RatingState)
    val emailError = MutableStateFlow(false)

    /** The rating last submitted in the popup (app.sylalio.lambda.MultiLambda's case 6 keeps it), none before. */
    var lastRating: Int? = null

    /** A closing the popup asks of its screen (commonui.OrderScreen), once a top rating's review is asked for. */
    val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The stars: the rating is logged; five ask for the store's review and close, fewer open the feedback. */
    fun onRatingSelected(activity: Activity, data: DismissAction, rating: Int, onDismiss: () -> Unit) {
        val source = data.source
        analytics.logEventWithParams(RateUsRatingSubmittedEvent, mapOf(RateUsRatingSubmittedEvent.sourceKey to source.analyticsValue, "rating" to rating))
        if (rating >= 5) {
            viewModelScope.launch {
                if (data.kind == CustomWorkoutKind.CUSTOM_AND_NATIVE) {
                    (reviewManager as DataResetHandler).clearAll(activity)
                } else {
                    openStore(activity)
                }
                onDoneButtonClick()
                onDismiss()
            }
        } else {
            analytics.trackEvent(RateUsFeedbackWindowOpenedEvent, TrackEventMapWriter(source, 2))
            // Feedback that starts from finished onboarding goes straight to the thanks.
            pendingState.value = if (source == FeedbackSource.OnboardingFinished) DoneState else StepState(rating)
        }
    }

    /** The feedback is kept for the contact step, which opens. */
    fun onFeedbackEntered(data: DismissAction, feedback: String) {
        analytics.trackEvent(RateUsContactWindowOpened.rateUsContactWindowOpened, TrackEventMapWriter(data.source, 1))
        pendingState.value = FeedbackState(feedback)
    }

    /** An invalid e-mail sets the error and keeps the step; a valid one sends the feedback and thanks. */
    fun onEmailEntered(data: DismissAction, email: String) {
        val feedback = (pendingState.value as FeedbackState).feedback
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailError.value = true
        } else {
            val event = RateUsContactSubmitted.rateUsContactSubmitted
            analytics.logEventWithParams(event, mapOf(event.sourceKey to data.source.analyticsValue, "email" to email))
            submitFeedback(email, feedback)
            pendingState.value = DoneState
        }
    }

    /**
     * The feedback goes to support as a ticket from [email]; a low rating's feedback sent without
     * asking for one (app.home.EventTrackingLambda's case 9) goes with none.
     */
    fun submitFeedback(email: String?, feedback: String) {
        (supportTicketSender as ZendeskTicketSender).createSupportRequest(feedback, email.orEmpty())
    }

    /** Asks the popup's screen to close it (app.player.AnimatedContentLambda's stars, through ratingactions.RatingActions). */
    fun requestClose() {
        closeRequests.tryEmit(Unit)
    }

    /** The popup closes: the next one starts at the stars again. */
    fun onDoneButtonClick() {
        pendingState.value = RatingState
        emailError.value = false
        requestClose()
    }
}
