package app.model6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fitness plan's status in the backend's `BelreBexStateApiModel` (`status`): the plan is made, it is missing,
 * or the registration data it is made from is incomplete (then `missingData` says what the backend holds).
 */
@Serializable
enum class WrapperKind {
    @SerialName("OK") LOADED,
    @SerialName("MISSING_PLAN") MISSING,
    @SerialName("MISSING_QUIZ_DATA") INCOMPLETE;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val `serializer$delegate`: Lazy<KSerializer<WrapperKind>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
