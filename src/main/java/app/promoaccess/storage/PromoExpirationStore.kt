package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(17) builds; registered under its own class. */
class PromoExpirationStore
