package mealplan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A meal plan restriction as the plan network API sends it; the names are the wire values, UNKNOWN stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.mealplan.MealPlanRestrictionsApiModel")
enum class MealPlanRestrictionsApiModel {
    LACTOSE_FREE, GLUTEN_FREE, UNKNOWN;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<MealPlanRestrictionsApiModel>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
