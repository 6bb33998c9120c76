package settingsui

/** A settings row's press as the profile's analytics track it (its index: 1 to 3 for the meal plan's rows). */
typealias SettingsRowAction = app.screen.ProfileSectionClick
