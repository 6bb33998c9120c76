package settingsscreen

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.state3.StateMarker
import navigation.NavigationRouter
import profile.sync.ProfileSettingsProvider

/** The settings screen's view model, as DefinitionBuilder builds it (case 1); nothing in the tree shows it. */
class SettingsViewModel(
    val profileSettingsProvider: ProfileSettingsProvider,
    val stateMarker: StateMarker,
    val analytics: Analytics,
    val navigationRouter: NavigationRouter,
) : ViewModel()
