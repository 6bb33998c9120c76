package app.community.feed

/** What CommunityFeedLoaderImpl is bound to in app.di.ModuleLoader. */
interface CommunityFeedLoader
