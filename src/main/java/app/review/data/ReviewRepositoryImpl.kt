package app.review.data

import app.review.repository.ReviewRepository

/** The ReviewRepository that app.di.ModuleLoader's ContentDefinitions(28) builds. */
class ReviewRepositoryImpl : ReviewRepository
