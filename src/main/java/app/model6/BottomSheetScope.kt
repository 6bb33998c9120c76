package app.model6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The meal plan's status in the backend's `MealPlanStateApiModel` (`status`), as [WrapperKind] is the fitness plan's. */
@Serializable
enum class BottomSheetScope {
    @SerialName("OK") LOADED,
    @SerialName("MISSING_PLAN") MISSING,
    @SerialName("MISSING_QUIZ_DATA") INCOMPLETE;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val `serializer$delegate`: Lazy<KSerializer<BottomSheetScope>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
