package app.belrebex.domain

/** What BelreBexRepositoryImpl is bound to in app.di.ModuleLoader. */
interface BelreBexRepository
