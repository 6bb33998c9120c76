package app.promoaccess.storage

/** What app.di.ModuleLoader's AccountDefinitions(13) builds; registered under its own class. */
class PromoBannerStore
