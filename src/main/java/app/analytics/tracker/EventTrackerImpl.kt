package app.analytics.tracker

import app.analytics.api.EventTracker

/** The EventTracker that app.di.ModuleLoader's ContentDefinitions(4) builds. */
class EventTrackerImpl : EventTracker
