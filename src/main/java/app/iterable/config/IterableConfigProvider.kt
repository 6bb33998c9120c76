package app.iterable.config

/** What app.di.ModuleLoader's MessagingDefinitions(1) builds; registered under its own class. */
class IterableConfigProvider
