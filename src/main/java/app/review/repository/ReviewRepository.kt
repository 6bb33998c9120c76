package app.review.repository

/** What ReviewRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ReviewRepository
