package mealrequest

import app.registration.settings.RegistrationSettingsApiModel
import kotlinx.serialization.Serializable

/** The meal plan registration's save request: every quiz answer, with the name (app.mealplan.MealPlanSaveCollector). */
@Serializable
class MealPlanRequestModel(
    val registrationSettingsApiModel: RegistrationSettingsApiModel,
    val name: String,
)
