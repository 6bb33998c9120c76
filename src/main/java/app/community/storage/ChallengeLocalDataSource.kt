package app.community.storage

/** What app.di.ModuleLoader's AccountDefinitions(6) builds; registered under its own class. */
class ChallengeLocalDataSource
