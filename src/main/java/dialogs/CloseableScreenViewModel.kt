package dialogs

import analytics.Analytics
import androidx.lifecycle.ViewModel

/** A screen with a close button: its close press is tracked (screenevents.CloseClickedEvent) before the screen goes. */
class CloseableScreenViewModel(val analytics: Analytics) : ViewModel()
