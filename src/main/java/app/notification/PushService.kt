/*
 * Makes PushService here the same type as the meal plan PushService.
 */
package app.notification

typealias PushService = app.mealplan.usecase.PushService
