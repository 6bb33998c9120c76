package app.community.api

/** What ChallengeRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ChallengeRepository
