package app.feed.mapper

import app.feed.api.FeedItemMapper

/** The FeedItemMapper that app.di.ModuleLoader's ContentDefinitions(2) builds. */
class FeedItemMapperImpl : FeedItemMapper
