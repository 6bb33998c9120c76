package app.feed.api

/** What FeedItemMapperImpl is bound to in app.di.ModuleLoader. */
interface FeedItemMapper
