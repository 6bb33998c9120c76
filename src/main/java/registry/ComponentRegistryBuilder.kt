/*
 * Appends mappers and fetcher factories in place to the mutable lists passed in at construction,
 * so anyone holding those lists sees each addition in insertion order.
 */
package registry

import app.fetch.FetcherFactory
import app.mapping.MapperInterface

class ComponentRegistryBuilder(
    val mappers: MutableList<MapperInterface>,
    val keyers: MutableList<Any>,
    val fetcherFactories: MutableList<FetcherFactory>,
    val decoderFactories: MutableList<Any>
) {

    fun addFetcherFactory(fetcherFactory: FetcherFactory) {
        fetcherFactories.add(fetcherFactory)
    }

    fun addMapper(mapper: MapperInterface) {
        mappers.add(mapper)
    }
}
