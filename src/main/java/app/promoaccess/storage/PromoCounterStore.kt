package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(16) builds; registered under its own class. */
class PromoCounterStore
