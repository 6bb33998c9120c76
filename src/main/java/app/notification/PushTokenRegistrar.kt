/*
 * Makes PushTokenRegistrar another name for MealPlanSyncer; both names are one type.
 */
package app.notification

typealias PushTokenRegistrar = app.mealplan.usecase.MealPlanSyncer
