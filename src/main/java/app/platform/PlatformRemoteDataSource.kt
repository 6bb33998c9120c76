package app.platform

import app.api.PlatformRemoteApi
import app.congrats.toProduct
import app.serialization.PlatformRequestDto
import app.billing8.PlatformType
import app.billing8.Product

class PlatformRemoteDataSource(
    private val remote: PlatformRemoteApi
) : PlatformDataSource {

    override suspend fun fetchItemsByPlatform(
        platformType: PlatformType,
        id: Int?
    ): List<Product> {

        // The when is exhaustive, so every new PlatformType needs its own endpoint here.
        val response = when (platformType) {
            PlatformType.Android -> remote.api.fetchItemsAndroid(id)
            // HuaweiRuStore uses the non-Android endpoint.
            PlatformType.HuaweiRuStore -> remote.api.fetchItemsOther(id)
        }

        return response.entries.map { it.toProduct() }
    }

    override suspend fun fetchAndroidInfo(id: Int?): List<Product> {
        val response = remote.api.fetchAndroidInfo(id)
        // The endpoint returns one product, which is wrapped in a one-element list.
        return listOf(response.toProduct())
    }

    /**
     * A null packageName throws IllegalArgumentException before any request is sent, while token
     * may be null. The platform value is always Android.
     */
    override suspend fun submitRecord(packageName: String?, token: String?) = remote.api.submit(
        request = PlatformRequestDto(
            packageName = requireNotNull(packageName),
            productId = token,
        ),
        platform = PlatformType.Android.platformValue
    ).data
}
