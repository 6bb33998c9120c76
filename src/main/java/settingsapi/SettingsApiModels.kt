package settingsapi

/*
 * The registration settings' parts under the names the meal plan registration's save gives them
 * (app.mealplan.MealPlanSaveCollector): the same request models as the registration's own.
 */

typealias CycleApiModel = app.registration.settings.RegistrationCycleDetailsApiModel

typealias PlanPreferencesApiModel = app.registration.settings.RegistrationBelreBexPreferencesApiModel

typealias BodyParametersApiModel = app.registration.settings.RegistrationPersonalDetailsApiModel

typealias MealPreferencesApiModel = app.registration.settings.RegistrationMealSettingsApiModel
