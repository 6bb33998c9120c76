package app.serial.extra

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The plan category as the profile API sends it; DeltaSerializers hands out serializerDelegate's value. */
@Serializable
@SerialName("app.sylalio.feature.profile.network.model.PlanCategoryApiModel")
enum class PlanCategory {
    @SerialName("REGULAR_CYCLE_BASED") RegularCycle,
    @SerialName("WEEKLY_28_DAY") Weekly,
    @SerialName("HIDDEN_CYCLE_BASED") Hidden;

    companion object {
        @JvmField
        val serializerDelegate: Lazy<KSerializer<PlanCategory>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
