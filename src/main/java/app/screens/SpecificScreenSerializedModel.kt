package app.screens

import app.content.serializable.ColorSerializableModel
import app.content.serializable.ImageSerializableModel
import app.content.serializable.requireSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A screen of the quiz file that the app draws itself: its [screenType] (one of [HealthStatus]'s
 * objects) names the screen, its optional [screenParams] (a [HealthConstants]) carry what that
 * screen shows. Encoded and decoded only through [SpecificScreenSerializer], whose element order
 * these properties follow.
 */
@Serializable(with = SpecificScreenSerializer::class)
data class SpecificScreenSerializedModel(
    val id: String,
    val name: String,
    val skipBackStack: Boolean,
    val analyticsAppear: String?,
    val autoNext: Boolean,
    val autoTransitionDelay: Int?,
    val showProgress: Boolean,
    val showBackButton: Boolean = true,
    val showSteps: Boolean,
    val isStartDestination: Boolean,
    val graphId: String,
    val backgroundImage: ImageSerializableModel?,
    val backgroundColor: ColorSerializableModel?,
    val screenType: HealthStatus,
    val screenParams: HealthConstants?,
) : HealthCodes() {

    /**
     * The decoding constructor SpecificScreenSerializer calls with the elements it read ([seen],
     * bit i for element i): every element but showBackButton (bit 7, true when absent) is required.
     */
    internal constructor(
        seen: Int,
        id: String?,
        name: String?,
        skipBackStack: Boolean,
        analyticsAppear: String?,
        autoNext: Boolean,
        autoTransitionDelay: Int?,
        showProgress: Boolean,
        showBackButton: Boolean,
        showSteps: Boolean,
        isStartDestination: Boolean,
        graphId: String?,
        backgroundImage: ImageSerializableModel?,
        backgroundColor: ColorSerializableModel?,
        screenType: HealthStatus?,
        screenParams: HealthConstants?,
    ) : this(
        requireSeen(seen, 0x7f7f, SpecificScreenSerializer.descriptor, id)!!,
        name!!,
        skipBackStack,
        analyticsAppear,
        autoNext,
        autoTransitionDelay,
        showProgress,
        if (seen and 0x80 != 0) showBackButton else true,
        showSteps,
        isStartDestination,
        graphId!!,
        backgroundImage,
        backgroundColor,
        screenType!!,
        screenParams,
    )

    companion object {
        /** Element serializers by index: the background colour (12), the screen type (13) and its params (14). */
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(12) + arrayOf(
            ColorSerializableModel.serializer(),
            HealthStatus.Companion.serializer(),
            HealthConstants.Companion.serializer(),
        )
    }
}
