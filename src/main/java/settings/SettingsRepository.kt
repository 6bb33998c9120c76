package settings

/**
 * The settings' repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface SettingsRepository
