/*
 * Holds the mappers, keyers, fetcher factories and decoder factories for one setup, and turns data
 * into a key by asking the keyers in list order.
 */
package registry

import app.fetch.FetcherFactory
import app.format.ComponentType
import app.format.KeyFormatter
import app.keys.ImageOptions
import app.mapping.MapperInterface

data class ComponentRegistry(
    val mappers: List<MapperInterface>,
    val keyers: List<KeyFormatter>,
    val fetcherFactories: List<FetcherFactory>,
    val decoderFactories: List<Any>
) {

    // Returns the first non-null key produced by the registered keyers
    fun key(data: Any?, options: ImageOptions, type: ComponentType): String? {
        for (keyer in keyers) {
            val result = keyer.format(data, options, type)

            if (result != null) return result
        }

        // Reached when keyers is empty or every keyer returned null.
        return null
    }
}
