package zenmenex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the stored meal plan stands: ready, missing registration data, missing the plan, or unknown. */
@Serializable
@SerialName("app.sylalio.feature.plan.generate.db.entity.MealPlanSettingsEntity.MealPlanStatus")
enum class MealPlanStatus {
    Ok,
    MissingData,
    MissingPlan,
    Unknown;

    companion object {
        /** Read by FourthZenmeNex, the serializer's Java-side holder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<MealPlanStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
