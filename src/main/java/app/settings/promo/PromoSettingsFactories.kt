package app.settings.promo

/** The promo access settings factories app.di.ModuleLoader hands to its SettingsDefinition, by index. */
class PromoSettingsFactories(val index: Int)
