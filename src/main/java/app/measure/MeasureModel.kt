package app.measure

data class MeasureModel(
    val amount: Float,
    val unit: MeasureUnit
)
