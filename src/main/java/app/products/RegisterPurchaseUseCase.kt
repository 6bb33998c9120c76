package app.products

import app.platform.PlatformDataSource

/** Registers a store purchase with the backend (in-app/android/purchase), which validates its token. */
class RegisterPurchaseUseCase(private val repository: PlatformDataSource) {
    /** The backend's id of the registered purchase; a purchase the backend refuses throws. */
    suspend fun submitRecord(productId: String, token: String): String =
        repository.submitRecord(productId, token)
}
