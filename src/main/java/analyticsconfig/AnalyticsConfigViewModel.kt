package analyticsconfig

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.config.remote.ConfigProvider
import appcontext.AppContext

/** The analytics config screen's view model, as DefinitionBuilder builds it (case 0); nothing in the tree shows it. */
class AnalyticsConfigViewModel(
    val analytics: Analytics,
    val configProvider: ConfigProvider,
    val appContext: AppContext,
) : ViewModel()
