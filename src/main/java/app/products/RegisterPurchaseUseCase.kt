package app.products

import app.pipeline2.PlatformHttpService
import app.serialization.PlatformRequestDto

/** Registers a store purchase with the backend (in-app/android/purchase), which validates its token. */
class RegisterPurchaseUseCase(private val api: PlatformHttpService) {
    /** The backend's id of the registered purchase; a purchase the backend refuses throws. */
    suspend fun submitRecord(productId: String, token: String): String =
        api.purchase(PlatformRequestDto(productId, token)).value
}
