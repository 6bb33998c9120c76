/*
 * Combines cycle, belreBex, personal and meal settings; all four parts are required and non-null.
 */
package hq

data class RegistrationSettings(
    val cycleDetails: RegistrationCycleDetails,
    val belreBexPreferences: RegistrationBelreBexPreferences,
    val personalDetails: RegistrationPersonalDetails,
    val mealSettings: RegistrationMealSetting
) {
}
