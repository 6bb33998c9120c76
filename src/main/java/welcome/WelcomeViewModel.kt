package welcome

import analytics.Analytics
import androidx.lifecycle.ViewModel

/** The welcome screen's state: its sign-up press is tracked (RegistrationPressedEvent) before the registration opens. */
class WelcomeViewModel(val analytics: Analytics) : ViewModel()
