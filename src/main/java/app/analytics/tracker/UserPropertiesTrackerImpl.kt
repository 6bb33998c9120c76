package app.analytics.tracker

import app.analytics.api.UserPropertiesTracker

/** The UserPropertiesTracker that app.di.ModuleLoader's ContentDefinitions(7) builds. */
class UserPropertiesTrackerImpl : UserPropertiesTracker
