package app.mapping

import app.keys.ImageOptions

/**
 * Maps an image request's data to the form the fetchers take, as registry.ComponentRegistry holds
 * its mappers and data.cache.DataMappingInterceptor runs them in turn: null when this mapper does not
 * map the data.
 */
interface MapperInterface {
    fun map(data: Any?, options: ImageOptions): Any?
}
