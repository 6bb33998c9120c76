/*
 * Marks chat onboarding complete by storing true under chat_onboarding_complete, reached through
 * the use case's repository settings store.
 */
package app.analytics2

import app.chat.onboarding.OnboardingSettingsStore
import app.chat.repository.OneToOneChatRepositoryImpl

suspend fun setOnboardingCompleteCoroutine(viewModel: OneToOneChatOnboardingViewModel) {
    val useCase = viewModel.setOneToOneChatOnboardingCompleteUseCase
    ((useCase.repository as OneToOneChatRepositoryImpl).settingsStore as OnboardingSettingsStore)
        .preferences.putBoolean("chat_onboarding_complete", true)
}
