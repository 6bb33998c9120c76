package app.media.domain

/** What MediaRepositoryImpl is bound to in app.di.ModuleLoader. */
interface MediaRepository
