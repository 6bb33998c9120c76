package settingsdomain

import settings.SettingsRepository

/**
 * The settings' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class SettingsUseCase(
    val repository: SettingsRepository,
)
