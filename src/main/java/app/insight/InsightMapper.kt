package app.insight

/** What app.di.ModuleLoader's AccountDefinitions(19) builds; registered under its own class. */
class InsightMapper
