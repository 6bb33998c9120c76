package app.analytics.api

/** What UserPropertiesTrackerImpl is bound to in app.di.ModuleLoader. */
interface UserPropertiesTracker
