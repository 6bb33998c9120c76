package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(14) builds; registered under its own class. */
class PromoDialogStore
