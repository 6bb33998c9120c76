/*
 * Forms the decoding step of the handler chain. It first passes the request onward through the
 * entry. When the chain answers with raw source data, it runs the registered decoder factories
 * over that data and maps the decoded state to a final result. Any other result passes through
 * untouched. A failed decode of disk data can run the step again with a rebuilt request.
 */
package data.cache

import app.sylalio.lambda.TaggedCallback
import app.util3.InboxEvent
import app.decode.ClearResult
import app.decode.ErrorState
import app.decode.ExceptionState
import app.decode.FailureState
import app.decode.SourceDecoderFactory
import app.keys.ImageOptions
import app.loading.ClearRequest
import app.loading.DataSource
import app.loading.ExceptionResult
import app.loading.FailureResult
import app.loading.ImageRequest
import app.loading.ImageResult
import app.loading.SourceResult
import registry.ComponentRegistry

/**
 * Decodes the [SourceResult] and returns a [ClearRequest].
 */
internal class CacheOwner : CacheEntryHandler {

    override suspend fun loadEntry(entry: CacheEntry): ClearRequest {
        return fetchAndDecode(entry, entry.request)
    }

    private suspend fun decode(
        components: ComponentRegistry,
        result: SourceResult,
        options: ImageOptions
    ): ClearResult {
        // Factories are tried in registry order. A factory that yields no decoder, or a decoder
        // that returns null, passes the turn to the next one, and the first non-null result wins.
        for (factory in components.decoderFactories) {
            val decoder = (factory as SourceDecoderFactory).createDecoder(result, options)
            if (decoder == null) continue
            val decodeResult = decoder.decode()
            if (decodeResult != null) return decodeResult
        }
        throw RuntimeException(
            "Unable to create a decoder that supports: $result",
        )
    }

    private suspend fun fetchAndDecode(
        entry: CacheEntry,
        request: ImageRequest
    ): ClearRequest {
        // Options come from the entry's own request, not from the request argument, so a retry
        // reuses them.
        val options = entry.getOptions()
        val result = entry.proceed(request)
        if (result !is SourceResult) return result

        return runCatching {
            decode(entry.getComponents(), result, options)
        }.fold(
            onSuccess = { r ->
                when (r) {
                    is ErrorState -> ImageResult(r.value)
                    is ExceptionState -> ExceptionResult(r.value)
                    is FailureState -> FailureResult(r.value)
                }
            },
            onFailure = { throwable ->
                // A failed decode of disk data may be retried once with a rebuilt request.
                if (request === entry.request && options.retryIfDiskDecodeError && result.dataSource == DataSource.Disk) {
                    val newRequest = InboxEvent.buildConfig(TaggedCallback(6, request, options))
                    // The retry enters the chain again from the same position with the rebuilt
                    // request. Because the check compares the request with entry.request by
                    // identity, a rebuilt request that is a different object cannot trigger
                    // another retry.
                    fetchAndDecode(entry, newRequest)
                } else {
                    throw throwable
                }
            },
        )
    }
}
