package app.chat.onboarding

import kotlinx.coroutines.flow.Flow

/** Whether the chat's onboarding is done, as OnboardingSettingsStore keeps it. */
interface OnboardingSettingsContract {
    fun observeOnboardingCompleted(): Flow<Boolean>
}
