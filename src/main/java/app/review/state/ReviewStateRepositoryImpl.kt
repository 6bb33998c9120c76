package app.review.state

import app.review.domain.ReviewStateRepository

/** The ReviewStateRepository that app.di.ModuleLoader's ContentDefinitions(25) builds. */
class ReviewStateRepositoryImpl : ReviewStateRepository
