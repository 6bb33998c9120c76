package app.defaults

/** The shared default value that app.defaults.Defaults holds. */
class ConfigModuleKeys
