/*
 * Implements ProductAccessApi, exposing the BufferMarker given at construction as
 * productAccessApi.
 */
package product

import app.flow.buffer.BufferMarker

class ProductAccessApiHolder(
    val productAccessApi: BufferMarker
) : ProductAccessApi
