/*
 * Opens a chat conversation and records analytics for the outcome. A failure puts a retry action
 * on the screen; a success records where the chat was opened from.
 */
package app.home

import app.analytics.events.ConsultationChatOpened
import app.analytics.events.ConsultationErrorShownEvent
import app.connectivity.ActionState
import app.consultation.ConsultationSource

internal suspend fun HomeViewModel.sourceTrackingCoroutine(
    key: String,
    source: ConsultationSource
) {
    val result = intercomManager.openConversation(key)
    // On failure the screen gets an action that calls startConsultation again with the same key
    // and source.
    if (result.isFailure) {
        screenState.value = ActionState { startConsultation(key, source) }
        analytics.track(ConsultationErrorShownEvent)
    } else {
        // Analytics label for the place the chat was opened from
        val label = when (source.ordinal) {
            0 -> "onboarding"
            1 -> "activated"
            2 -> "newMessage"
            3 -> "push"
            else -> throw NoWhenBranchMatchedException()
        }
        // The chosen label is sent under the "source" key of the event.
        analytics.track(ConsultationChatOpened.consultationChatOpened) { put("source", label) }
    }
}
