package app.platform

import app.billing8.PlatformType
import app.billing8.Product

/**
 * The backend's products for the store (PlatformRemoteDataSource): a product group of a platform,
 * the upsell offered, and the registration of a store purchase, which answers the backend's id of it.
 * It is the PlatformDataSource that app.api2 names (ProductDetailUseCase's repository).
 */
interface PlatformDataSource : app.api2.PlatformDataSource {
    suspend fun fetchItemsByPlatform(platformType: PlatformType, id: Int?): List<Product>

    suspend fun fetchAndroidInfo(id: Int?): List<Product>

    suspend fun submitRecord(packageName: String?, token: String?): String
}
