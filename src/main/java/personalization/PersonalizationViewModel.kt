package personalization

import analytics.Analytics
import androidx.lifecycle.ViewModel
import screen.ScreenDataSource

/** The personalization screen's view model, as DefinitionFactory3 builds it (case 22); nothing in the tree shows it. */
class PersonalizationViewModel(
    val analytics: Analytics,
    val screenDataSource: ScreenDataSource,
) : ViewModel()
