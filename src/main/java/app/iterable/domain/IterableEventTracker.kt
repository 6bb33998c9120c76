package app.iterable.domain

/** What IterableEventTrackerImpl is bound to in app.di.ModuleLoader. */
interface IterableEventTracker
