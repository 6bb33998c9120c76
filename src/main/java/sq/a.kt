package sq

/** The review repository, under the short name app.di.HomeViewModel looks up the review prompt check's argument by. */
typealias a = review.ReviewRepository
