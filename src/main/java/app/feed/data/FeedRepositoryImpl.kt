package app.feed.data

import app.feed.data.FeedRepository

/** The FeedRepository that app.di.ModuleLoader's ContentDefinitions(0) builds. */
class FeedRepositoryImpl : FeedRepository
