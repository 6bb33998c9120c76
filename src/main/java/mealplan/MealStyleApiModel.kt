package mealplan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The meal style as the plan network API sends it; the names are the wire values, UNKNOWN stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.mealplan.MealStyleApiModel")
enum class MealStyleApiModel {
    OMNIVORE, VEGETARIAN, VEGAN, UNKNOWN;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<MealStyleApiModel>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
