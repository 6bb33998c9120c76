package app.chat.onboarding

import kotlinx.coroutines.flow.Flow

/** Whether the chat's onboarding is done, as OnboardingSettingsStore keeps it. */
interface OnboardingSettingsContract {
    fun observeOnboardingCompleted(): Flow<Boolean>

    /** Whether the one-to-one chat's onboarding was seen (app.home2.DashboardViewModel reads it). */
    val chatOnboardingShown: Flow<Boolean> get() = observeOnboardingCompleted()
}
