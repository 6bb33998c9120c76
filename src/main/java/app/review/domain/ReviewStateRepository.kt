package app.review.domain

/** What ReviewStateRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ReviewStateRepository
