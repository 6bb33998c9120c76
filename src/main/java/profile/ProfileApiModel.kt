@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package profile

import app.plan.network.BelreBexPreferencesApiModel
import app.serial.bundle.SerializedBundle
import app.serial.extra.PlanCategory
import `in`.PersonalDetailsModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import app.plan.network.BelreBexPreferencesSerializer
import app.serial.bundle.MealSettingsSerializer
import `in`.PersonalDetailsSerializer
import payload.models.CycleTrackingSettingsSerializer
import kotlinx.serialization.Serializable
import payload.models.CycleTrackingSettingsModel
import profile.api.ProfileApiSerializer

/**
 * The user's profile as the backend's user/profile sends it (ProfileApiSerializer): the account's
 * id, name, email and avatar, the plan, cycle, personal and meal settings, and the plan category.
 */
@Serializable(with = ProfileApiSerializer::class)
class ProfileApiModel(
    val id: String,
    val name: String?,
    val email: String?,
    val avatar: String?,
    val belreBexPreferences: BelreBexPreferencesApiModel,
    val cycleTrackingSettings: CycleTrackingSettingsModel?,
    val personalDetails: PersonalDetailsModel,
    val mealSettings: SerializedBundle,
    val planCategory: PlanCategory?,
) {
    /**
     * Deserialization constructor: [seen] is the decoded-field mask; all but planCategory (0x100)
     * must be present, and an absent planCategory is RegularCycle.
     */
    constructor(
        seen: Int,
        id: String?,
        name: String?,
        email: String?,
        avatar: String?,
        belreBexPreferences: BelreBexPreferencesApiModel?,
        cycleTrackingSettings: CycleTrackingSettingsModel?,
        personalDetails: PersonalDetailsModel?,
        mealSettings: SerializedBundle?,
        planCategory: PlanCategory?,
    ) : this(
        requireSeen(seen, id), name, email, avatar, belreBexPreferences!!, cycleTrackingSettings,
        personalDetails!!, mealSettings!!, if (seen and 0x100 == 0) PlanCategory.RegularCycle else planCategory,
    )

    companion object {
        /** The fields' serializers by element index, as ProfileApiSerializer reads them (index 8: the plan category's). */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(), String.serializer(), String.serializer(), String.serializer(),
            BelreBexPreferencesSerializer, CycleTrackingSettingsSerializer, PersonalDetailsSerializer,
            MealSettingsSerializer, PlanCategory.serializer(),
        ) as Array<KSerializer<Any>>

        private fun requireSeen(seen: Int, id: String?): String {
            if (0xff != (seen and 0xff)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 0xff, ProfileApiSerializer.descriptor)
            }
            return id!!
        }
    }
}
