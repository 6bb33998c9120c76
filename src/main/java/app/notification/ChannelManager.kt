/*
 * Makes ChannelManager another name for MealPlanLoader; both names are one type.
 */
package app.notification

typealias ChannelManager = app.mealplan.usecase.MealPlanLoader
