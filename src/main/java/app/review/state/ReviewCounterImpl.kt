package app.review.state

import app.review.counter.ReviewCounter

/** The ReviewCounter that app.di.ModuleLoader's ContentDefinitions(26) builds. */
class ReviewCounterImpl : ReviewCounter
