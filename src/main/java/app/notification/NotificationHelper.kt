/*
 * Makes NotificationHelper the same type as the meal plan NotificationHelper.
 */
package app.notification

typealias NotificationHelper = app.mealplan.usecase.NotificationHelper
