package app.layout

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For which offers a paywall element is shown, as the layout JSON names it (camel case, unlike
 * the other layout enums).
 */
@Serializable
enum class Visibility {
    @SerialName("default")
    Default,

    @SerialName("trialVisible")
    TrialVisible,

    @SerialName("nonTrialVisible")
    NonTrialVisible,

    @SerialName("oneTimePurchaseVisible")
    OneTimePurchase;

    companion object {
        @JvmField
        val serializerLazy: Lazy<KSerializer<Visibility>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
