/*
 * Holds a PlatformDataSource passed in at construction and defines no members.
 */
package app.product.domain

import app.api2.PlatformDataSource

class ProductDetailUseCase(
    private val productRepository: PlatformDataSource
)
