package app.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The product access enums under the names the access sync (plan.sync.ObvaBexRepository) gives them;
 * the product access itself is app.model3.ConfigWrapper, the list app.model3.ThemeListWrapper.
 */
class BootstrapResponse {
    object ProductAccessItems {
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
