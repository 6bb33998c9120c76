package app.settings.defaults

/** The default settings factories app.di.ModuleLoader hands to its SettingsDefinition, by index. */
class SettingsFactories(val index: Int)
