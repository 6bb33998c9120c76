package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * setOnboardingCompleteCoroutine as the block the chat onboarding's close action launches
 * ([completion] is the frame the callers hand in, unused).
 */
class SetOnboardingCompleteCoroutine(
    private val viewModel: OneToOneChatOnboardingViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setOnboardingCompleteCoroutine(viewModel)
}
