// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package profile.api

import app.plan.network.BelreBexPreferencesApiModel
import app.serial.bundle.SerializedBundle
import `in`.PersonalDetailsModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import payload.models.CycleTrackingSettingsModel

/**
 * Request body with four properties. The constructor that takes seen is the one
 * UpdateProfileApiSerializer uses. The plain constructor is for callers building a value directly
 * and does no presence check.
 */
class UpdateProfileApiModel {
    val belreBexPreferences: BelreBexPreferencesApiModel?
    val cycleTrackingSettings: CycleTrackingSettingsModel?
    val personalDetailsPreferences: PersonalDetailsModel
    val mealPlanPreferences: SerializedBundle

    /**
     * Mask 15 (0b1111) means all four elements were present, including the nullable ones. For
     * example, seen = 7, where mealSettings is missing, fails the check because 7 and 0xf is 7,
     * not 15. When the check passes, the two non-null properties were decoded with non-null
     * deserializers, which is what the !! below relies on.
     */
    constructor(
        seen: Int,
        belreBexPreferences: BelreBexPreferencesApiModel?,
        cycleTrackingSettings: CycleTrackingSettingsModel?,
        personalDetailsPreferences: PersonalDetailsModel?,
        mealPlanPreferences: SerializedBundle?,
    ) {
        // Fails when any of the four required fields was absent from the decoded input.
        if (15 != (seen and 0xf)) {
            kotlinx.serialization.internal.throwMissingFieldException(seen, 15, UpdateProfileApiSerializer.descriptor)
        }
        this.belreBexPreferences = belreBexPreferences
        this.cycleTrackingSettings = cycleTrackingSettings
        this.personalDetailsPreferences = personalDetailsPreferences!!
        this.mealPlanPreferences = mealPlanPreferences!!
    }

    constructor(
        belreBexPreferences: BelreBexPreferencesApiModel?,
        cycleTrackingSettings: CycleTrackingSettingsModel?,
        personalDetailsPreferences: PersonalDetailsModel,
        mealPlanPreferences: SerializedBundle,
    ) {
        this.belreBexPreferences = belreBexPreferences
        this.cycleTrackingSettings = cycleTrackingSettings
        this.personalDetailsPreferences = personalDetailsPreferences
        this.mealPlanPreferences = mealPlanPreferences
    }

    /**
     * Gives callers UpdateProfileApiSerializer through UpdateProfileApiModel.serializer().
     */
    companion object {
        fun serializer(): KSerializer<UpdateProfileApiModel> = UpdateProfileApiSerializer
    }
}
