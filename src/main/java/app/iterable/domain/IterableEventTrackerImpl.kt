package app.iterable.domain

import app.iterable.domain.IterableEventTracker

/** The IterableEventTracker that app.di.ModuleLoader's MessagingDefinitions(2) builds. */
class IterableEventTrackerImpl : IterableEventTracker
