/*
 * Turns preference values into the API's enums.
 */
package utils

import app.units.MeasurementSystemEnum
import converters.toApiConstant
import plan.PlanCategory
import preferences.MeasurementSystem

fun MeasurementSystem.toApi(): MeasurementSystemEnum = toApiConstant()

/**
 * By name; valueOf throws if the API lacks it.
 */
fun PlanCategory.toApi(): app.serial.extra.PlanCategory = app.serial.extra.PlanCategory.valueOf(name)
