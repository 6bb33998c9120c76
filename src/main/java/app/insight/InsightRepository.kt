package app.insight

/** What app.di.ModuleLoader's AccountDefinitions(18) builds; registered under its own class. */
class InsightRepository
