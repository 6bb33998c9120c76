/*
 * Acts as the chain's data-loading step. It signals the start of a fetch unless the request is
 * cacheOnly, tries the registered fetcher factories in order and turns the outcome into a result.
 * It never calls proceed, so no later handler is reached through it.
 */
package data.cache

import app.fetch.BitmapResult
import app.fetch.FetchFailure
import app.fetch.FetchOutcome
import app.fetch.FetchResult
import app.keys.ImageOptions
import app.loading.ClearRequest
import app.loading.DataSource
import app.loading.ExceptionResult
import app.loading.ImageRequest
import app.loading.ImageResult
import app.loading.SourceResult
import app.loading.StartFromFetchCommand
import registry.ComponentRegistry

/**
 * Loads the request's data with the first registered fetcher that supports it.
 */
internal class FetchInterceptor : CacheEntryHandler {

    override suspend fun loadEntry(entry: CacheEntry): ClearRequest {
        val request = entry.request
        val options = entry.getOptions()

        // Fetch and handle the result using one of the registered fetchers.
        if (!request.cacheOnly) entry.emit2(StartFromFetchCommand.instance)
        val result = entry.getComponents().fetchWithFetchers(request, options)

        // Fetched bytes become a raw source tagged as coming from the engine, while a bitmap
        // outcome is already an image result.
        return when (result) {
            is FetchResult -> SourceResult(result.source, DataSource.Engine, result.fields)
            is BitmapResult -> ImageResult(result.value)
            else -> ExceptionResult((result as FetchFailure).value)
        }
    }

    private suspend fun ComponentRegistry.fetchWithFetchers(
        request: ImageRequest,
        options: ImageOptions
    ): FetchOutcome {
        for (index in fetcherFactories.indices) {
            val fetcher = fetcherFactories[index].createFetcher(
                request.data,
                options,
            ) ?: continue
            // A factory that declines, or a fetcher that yields null, moves on to the next
            // factory. If none answers, the load fails with an exception.
            val result = fetcher.fetch() as FetchOutcome?
            if (result != null) return result
        }
        throw RuntimeException(
            "Unable to create a fetcher that supports: ${request.data}",
        )
    }
}
