/*
 * Makes PushNotificationTracker another name for MealPlanUpdater; both names are one type.
 */
package app.notification

typealias PushNotificationTracker = app.mealplan.usecase.MealPlanUpdater
