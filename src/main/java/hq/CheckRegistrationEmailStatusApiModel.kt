package hq

import app.registration.model.CheckRegistrationEmailStatusSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The registration status of an e-mail, as the backend's status check sends it: a bare code
 * (CheckRegistrationEmailStatusSerializer).
 */
@Serializable(with = CheckRegistrationEmailStatusSerializer::class)
enum class CheckRegistrationEmailStatusApiModel(val code: Int) {
    NotRegistered(0),
    STANDARD_ACCOUNT(1),
    FREE_APP_ACCOUNT(2),
    PROMO_ACCOUNT(3),
    SOCIAL_ACCOUNT(4),
    ;

    companion object {
        /** Read by ProfileCompanion, the serializer's Java-side holder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<CheckRegistrationEmailStatusApiModel>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
