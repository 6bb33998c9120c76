package app.utils

import app.model.element.ConditionalImage
import app.units.DewPointResult
import app.units.Height

/** The body mass index of [weight] at [height]: y60's calculateBmi. */
fun calculateBmi(weight: DewPointResult, height: Height): Float = y60.BillingComposablesKt.calculateBmi(weight, height)

/** The picture this conditional image shows for the answer [answerId]: its mapping whose condition value is that answer, if any. */
fun ConditionalImage.imageUrl(answerId: String): String? =
    imageMappings.firstOrNull { it.conditionValue?.id == answerId }?.imageUrl
