package usecases

import android.content.Context

/**
 * Marks the Q4 onboarding as shown, in the "q4Settings" preferences (the file the sign-out's
 * SettingsClearer clears), so it is not offered again.
 */
class SetQ4OnboardingAlreadyShownUseCase(
    private val context: Context,
) {
    operator fun invoke() {
        context.getSharedPreferences("q4Settings", Context.MODE_PRIVATE).edit()
            .putBoolean(KEY, true).apply()
    }

    companion object {
        const val KEY = "q4OnboardingAlreadyShown"
    }
}
