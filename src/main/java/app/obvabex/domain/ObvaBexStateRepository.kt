package app.obvabex.domain

/** What ObvaBexStateRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ObvaBexStateRepository
