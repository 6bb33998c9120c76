package app.fetch

/**
 * What a fetcher hands on (data.cache.FetchInterceptor reads it): the bytes still to decode
 * ([FetchResult]), the decoded image ([BitmapResult]) or the failure ([FetchFailure]).
 */
interface FetchOutcome

/** A fetch that failed: the error it failed with. */
class FetchFailure(val value: Throwable) : FetchOutcome
