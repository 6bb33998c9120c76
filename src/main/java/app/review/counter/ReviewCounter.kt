package app.review.counter

/** What ReviewCounterImpl is bound to in app.di.ModuleLoader. */
interface ReviewCounter
