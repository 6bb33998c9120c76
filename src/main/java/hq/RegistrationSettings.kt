package hq

/**
 * Groups the four registration sections; none of them may be null.
 */
data class RegistrationSettings(
    val cycleDetails: CycleDetails,
    val belreBexPreferences: RegistrationBelreBexPreferences,
    val personalDetails: RegistrationPersonalDetails,
    val mealSettings: RegistrationMealSetting
) {
}
