/*
 * Holds the registration settings payload: a required cycle-details object and four nullable
 * parts, converted by RegistrationSettingsSerializer. The secondary constructor takes that
 * serializer's bit mask of read elements and builds the object only when every element was
 * present.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.registration.settings

import app.serial.extra.PlanCategory
import kotlinx.serialization.KSerializer
import app.registration.settings.RegistrationCycleDetailsApiModel as CycleDetails
import app.registration.settings.RegistrationBelreBexPreferencesApiModel as BelreBexPreferences
import app.registration.settings.RegistrationPersonalDetailsApiModel as PersonalDetails
import app.registration.settings.RegistrationMealSettingsApiModel as MealSettings
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class RegistrationSettingsApiModel(
    val planCategory: PlanCategory?,
    val cycleDetails: CycleDetails,
    val belreBexPreferences: BelreBexPreferences?,
    val personalDetails: PersonalDetails?,
    val mealSettings: MealSettings?
) {
    companion object {
        /**
         * Only index 0 is set; the serializer looks up the plan-category serializer here and
         * supplies the other four itself.
         */
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(PlanCategory.serializer(), null, null, null, null)
    }

    // Used by the serializer; all five elements must have been read
    constructor(
        seen: Int,
        planCategory: PlanCategory?,
        cycleDetails: CycleDetails?,
        belreBexPreferences: BelreBexPreferences?,
        personalDetails: PersonalDetails?,
        mealSettings: MealSettings?
    ) : this(
        planCategory,
        kotlin.run {
            // 31 covers bits 0 to 4, so for example seen = 15 (mealSettings absent) fails this
            // test and throws.
            if ((31 and seen) != 31) {
                throwMissingFieldException(
                    seen,
                    31,
                    RegistrationSettingsSerializer.descriptor
                )
                throw NullPointerException()
            }
            cycleDetails!!
        },
        belreBexPreferences,
        personalDetails,
        mealSettings
    )
}
