/*
 * Handles closing the chat onboarding animation. A nonzero variant logs an intro-start event and
 * zero logs an intro-skip event. Both then launch the onboarding-complete coroutine on the view
 * model's scope and call onAction without awaiting it.
 */
package app.analytics2

import androidx.lifecycle.viewModelScope
import app.analytics.events.ConsultationChatIntroSkip
import app.analytics.events.ConsultationChatIntroStart
import app.analytics.tracking.onEvent
import kotlinx.coroutines.launch

class RiveCloseActionHandler(
    val viewModel: OneToOneChatOnboardingViewModel,
    val onAction: () -> Unit,
    val variant: Int,
) : () -> Unit {

    override operator fun invoke() {
        if (variant != 0) {
            viewModel.analytics.onEvent(ConsultationChatIntroStart.consultationChatIntroStart)
            viewModel.viewModelScope.launch(block = SetOnboardingCompleteCoroutine(viewModel, null))
            onAction.invoke()
        } else {
            viewModel.analytics.onEvent(ConsultationChatIntroSkip.consultationChatIntroSkip)
            viewModel.viewModelScope.launch(block = SetOnboardingCompleteCoroutine(viewModel, null))
            onAction.invoke()
        }
    }
}
