package app.quiz.summary

import app.quiz.condition.ConditionModel
import app.model.element.ConditionalImage
import app.units.DewPointCalculator
import app.units.DewPointResult

/** The question whose answer picks a conditional image's picture: its condition. */
internal val ConditionalImage.question: ConditionModel? get() = condition

/** This weight in ounces. */
internal fun DewPointResult.toOunces(): DewPointCalculator = DewPointResult.toOunces(this)
