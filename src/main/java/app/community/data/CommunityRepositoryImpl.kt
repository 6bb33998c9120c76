package app.community.data

import app.community.domain.CommunityRepository

/** The CommunityRepository that app.di.ModuleLoader's FeatureDefinitions(24) builds. */
class CommunityRepositoryImpl : CommunityRepository
