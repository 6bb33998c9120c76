package app.feed.data

/** What FeedRepositoryImpl is bound to in app.di.ModuleLoader. */
interface FeedRepository
