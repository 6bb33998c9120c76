package about

import analytics.Analytics
import androidx.lifecycle.ViewModel

/**
 * The about screen's view model as app.di's CompositionContext builds it (case 12), over the analytics alone;
 * nothing in the tree shows it.
 */
class AboutViewModel(
    val analytics: Analytics,
) : ViewModel()
