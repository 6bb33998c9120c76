package app.pointselection

import analytics.Analytics
import androidx.lifecycle.ViewModel

/** The 4Q diagram's point selection, with the analytics its count tracking goes to. */
class PointSelectionViewModel(val analytics: Analytics) : ViewModel()
