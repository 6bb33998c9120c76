package app.settings

/** A feature's settings, as app.di.ModuleLoader's SettingsDefinition builds them over the factories it is given. */
class FeatureSettings(val factories: Any)
