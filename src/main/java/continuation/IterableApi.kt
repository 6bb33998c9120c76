package continuation

/** The Iterable analytics repository's API: the analytics DAO it reads. */
typealias IterableApi = IterableAnalyticsDao
