package app.obvabex.domain

/** What ObvaBexRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ObvaBexRepository
