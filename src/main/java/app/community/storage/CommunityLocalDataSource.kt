package app.community.storage

/** What app.di.ModuleLoader's AccountDefinitions(5) builds; registered under its own class. */
class CommunityLocalDataSource
