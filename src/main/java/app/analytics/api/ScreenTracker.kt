package app.analytics.api

/** What ScreenTrackerImpl is bound to in app.di.ModuleLoader. */
interface ScreenTracker
