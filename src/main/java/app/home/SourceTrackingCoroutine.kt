package app.home

import app.analytics.builders.ParamsLambda
import app.analytics.events.ConsultationChatOpened
import app.analytics.events.ConsultationErrorShownEvent
import app.analytics.labels.LabelParamsLambda
import app.analytics.tracking.track
import app.connectivity.ActionState
import app.consultation.ConsultationSource
import app.navigation.CallbackAction

/**
 * Opens the chat for the given key; on failure it swaps the screen to a retry action, on success
 * it tracks where the chat was opened from.
 */
internal suspend fun HomeViewModel.sourceTrackingCoroutine(
    key: String,
    source: ConsultationSource
) {
    val result = intercomManager.openConversation(key)
    if (result.isFailure) {
        // The retry callback carries the same key and source so a retry repeats this exact open.
        screenState.value = ActionState(CallbackAction(this, key, source, 10))
        analytics.track(ConsultationErrorShownEvent, ParamsLambda(7))
    } else {
        // Analytics label for the place the chat was opened from
        val label = when (source.ordinal) {
            0 -> "onboarding"
            1 -> "activated"
            2 -> "newMessage"
            3 -> "push"
            else -> throw NoWhenBranchMatchedException()
        }
        analytics.track(ConsultationChatOpened, LabelParamsLambda(label, 1))
    }
}
