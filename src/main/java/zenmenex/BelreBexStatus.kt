package zenmenex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Where the stored fitness plan stands: ready, missing registration data, missing the plan, or unknown. */
@Serializable
enum class BelreBexStatus {
    Ok,
    MissingData,
    MissingPlan,
    Unknown;

    companion object {
        /** Read by SecondZenmeNex, the serializer's Java-side holder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<BelreBexStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
