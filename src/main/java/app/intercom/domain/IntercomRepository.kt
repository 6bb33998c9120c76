package app.intercom.domain

/** What IntercomRepositoryImpl is bound to in app.di.ModuleLoader. */
interface IntercomRepository
