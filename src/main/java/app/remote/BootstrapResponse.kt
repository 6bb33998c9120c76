package app.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's product access list (user/product-access) as the access sync reads it: one
 * [ProductAccessItems] a product the user has access to.
 */
class BootstrapResponse {
    /** ProductAccessApiModel: the product type, its expiry (ISO instant, none for lifetime) and where it came from. */
    @Serializable
    class ProductAccessItems(
        @SerialName("productType") val type: BootstrapProductType = BootstrapProductType.UNKNOWN,
        val expiresAt: String? = null,
        val source: BootstrapProductSource = BootstrapProductSource.UNKNOWN,
    ) {
        @Serializable
        enum class BootstrapProductType {
            MEAL_PLAN, FITNESS_PLAN, CONSULTATIONS, UNKNOWN;

            companion object {
                /** The lazy serializer the compiled companion (app.model3's Java form) hands out. */
                @JvmField
                val serializerDelegate: Lazy<KSerializer<BootstrapProductType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
            }
        }

        @Serializable
        enum class BootstrapProductSource {
            ADMIN, CORPORATE, SUBSCRIPTION, FREE, PROMO, UNKNOWN;

            companion object {
                /** The lazy serializer the compiled companion (app.model3's Java form) hands out. */
                @JvmField
                val serializerDelegate: Lazy<KSerializer<BootstrapProductSource>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
            }
        }
    }
}
