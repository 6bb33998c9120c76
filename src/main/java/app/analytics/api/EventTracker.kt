package app.analytics.api

/** What EventTrackerImpl is bound to in app.di.ModuleLoader. */
interface EventTracker
