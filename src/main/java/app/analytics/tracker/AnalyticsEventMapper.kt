package app.analytics.tracker

/** What app.di.ModuleLoader's ContentDefinitions(6) builds; registered under its own class. */
class AnalyticsEventMapper
