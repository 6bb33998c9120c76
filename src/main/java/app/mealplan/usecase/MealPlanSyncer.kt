/*
 * Holds a Contract as mealPlanRepository and declares no behaviour.
 */
package app.mealplan.usecase

import app.contract.Contract

class MealPlanSyncer(val mealPlanRepository: Contract)
