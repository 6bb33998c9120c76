package app.community.challenge

import app.community.api.ChallengeRepository

/** The ChallengeRepository that app.di.ModuleLoader's FeatureDefinitions(26) builds. */
class ChallengeRepositoryImpl : ChallengeRepository
