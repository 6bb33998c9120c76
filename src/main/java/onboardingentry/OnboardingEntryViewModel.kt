package onboardingentry

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.analytics.events.SignInButtonPressed
import app.analytics.events.SignUpButtonPressed

/**
 * The onboarding entry's view model (flowui.OnboardingEntryScreen): its two buttons tracked before
 * they lead on, the login as a sign-in press, the start of the quiz as a sign-up press.
 */
class OnboardingEntryViewModel(val analytics: Analytics) : ViewModel() {
    fun onLoginClick() = analytics.logEvent(SignInButtonPressed.signInButtonPressed)

    fun onStartClick() = analytics.logEvent(SignUpButtonPressed.signUpButtonPressed)
}
