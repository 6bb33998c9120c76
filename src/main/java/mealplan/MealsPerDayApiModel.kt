package mealplan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Meals per day as the plan network API sends it; the names are the wire values, UNKNOWN stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.mealplan.MealsPerDayApiModel")
enum class MealsPerDayApiModel {
    THREE, FOUR, FIVE, UNKNOWN;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<MealsPerDayApiModel>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
