/*
 * Makes ReminderScheduler the same type as the meal plan ReminderScheduler.
 */
package app.notification

typealias ReminderScheduler = app.mealplan.usecase.ReminderScheduler
