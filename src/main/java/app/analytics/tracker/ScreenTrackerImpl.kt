package app.analytics.tracker

import app.analytics.api.ScreenTracker

/** The ScreenTracker that app.di.ModuleLoader's ContentDefinitions(5) builds. */
class ScreenTrackerImpl : ScreenTracker
