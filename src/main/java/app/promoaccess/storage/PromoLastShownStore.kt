package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(15) builds; registered under its own class. */
class PromoLastShownStore
