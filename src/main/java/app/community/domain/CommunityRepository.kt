package app.community.domain

/** What CommunityRepositoryImpl is bound to in app.di.ModuleLoader. */
interface CommunityRepository
