package app.decode

import app.keys.ImageOptions
import app.loading.SourceResult

/**
 * What a decoder of a load's fetched bytes ends in (data.cache.CacheOwner hands each state on as a
 * load result): the decoded image ([ErrorState], an `app.loading.ImageResult`), an error
 * ([ExceptionState], an `ExceptionResult`) or its failure state ([FailureState], a `FailureResult`).
 */
sealed interface ClearResult

class ErrorState(val value: Any) : ClearResult

class ExceptionState(val value: Throwable) : ClearResult

class FailureState(val value: Any?) : ClearResult

/** A decoder over one load's fetched bytes: its result, or null to hand them to the next factory. */
fun interface SourceResultDecoder {
    suspend fun decode(): ClearResult?
}

/**
 * A decoder factory of the loader's component registry as data.cache.CacheOwner tries them in turn: a
 * decoder of the [result]'s bytes with the [options], or null when it can't decode them.
 */
fun interface SourceDecoderFactory {
    fun createDecoder(result: SourceResult, options: ImageOptions): SourceResultDecoder?
}
