package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(12) builds; registered under its own class. */
class PromoAccessLocalDataSource
