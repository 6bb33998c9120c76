package app.community.feed

import app.community.feed.CommunityFeedLoader

/** The CommunityFeedLoader that app.di.ModuleLoader's FeatureDefinitions(25) builds. */
class CommunityFeedLoaderImpl : CommunityFeedLoader
