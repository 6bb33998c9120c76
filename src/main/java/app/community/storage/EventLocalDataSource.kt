package app.community.storage

/** What app.di.ModuleLoader's AccountDefinitions(7) builds; registered under its own class. */
class EventLocalDataSource
