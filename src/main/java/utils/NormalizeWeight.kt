package utils

import weight.WeightValue

/**
 * The answered weight in kilograms to the tenth the pickers offer (whole + tenths / 10f leaves float
 * noise); throws if it is unanswered, as the registration needs every weight.
 */
fun normalizeWeight(weight: WeightValue): Float = Math.round(requireNotNull(weight.kilograms) * 10) / 10f
