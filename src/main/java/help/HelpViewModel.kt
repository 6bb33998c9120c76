package help

import analytics.Analytics
import androidx.lifecycle.ViewModel

/** The help screen's state: its contact link press is tracked with the help screen's extras. */
class HelpViewModel(val analytics: Analytics) : ViewModel()
