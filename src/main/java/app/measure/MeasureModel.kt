package app.measure

import app.units2.MeasureUnit

data class MeasureModel(
    val amount: Float,
    val unit: MeasureUnit
)
