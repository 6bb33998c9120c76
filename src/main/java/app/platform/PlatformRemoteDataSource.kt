/*
 * Loads product lists from the platform API and sends purchases to it. Each call casts remote.api
 * to PlatformHttpService and turns the response into Product values. A product group is chosen by
 * platform type, while an upsell always yields one product.
 */
package app.platform

import app.api.PlatformRemoteApi
import app.congrats.toProduct
import app.serialization.PlatformRequestDto
import app.billing8.PlatformType
import app.billing8.Product
import app.pipeline2.PlatformHttpService
import app.serialization.NutritionItemModel

class PlatformRemoteDataSource(
    private val remote: PlatformRemoteApi
) : PlatformDataSource {

    override suspend fun fetchItemsByPlatform(
        platformType: PlatformType,
        id: Int?
    ): List<Product> {

        // As an expression, this when must cover every PlatformType case, so these two branches
        // are all of them.
        val response = when (platformType) {
            // The cast throws ClassCastException when remote.api is not a PlatformHttpService.
            PlatformType.Android -> (remote.api as PlatformHttpService).fetchProductGroupAndroid(id)
            PlatformType.HuaweiRuStore -> (remote.api as PlatformHttpService).fetchProductGroupIos(id)
        }

        // Each entry is cast to NutritionItemModel, and the entries keep their order.
        return response.entries.map { (it as NutritionItemModel).toProduct() }
    }

    override suspend fun fetchAndroidInfo(id: Int?): List<Product> {
        // The single upsell item is wrapped in a one-element list.
        val response = (remote.api as PlatformHttpService).fetchUpsell(id)
        return listOf(response.toProduct())
    }

    /**
     * A null packageName or token throws IllegalArgumentException before any request is sent. The
     * platform value is always Android.
     */
    override suspend fun submitRecord(packageName: String?, token: String?) = (remote.api as PlatformHttpService).purchase(
        request = PlatformRequestDto(
            productId = requireNotNull(packageName),
            purchaseToken = requireNotNull(token),
        ),
    ).value
}
