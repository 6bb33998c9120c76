package app.model.element

import app.layout3.Paddings
import app.quiz.condition.ConditionModel
import analytics.IntegerAnalytics

/**
 * Пикер веса
 *
 * @property startGValue Начальное значение количества граммов
 * @property endGValue Конечное значение количества граммов
 * @property startOzValue Начальное значение количества унций
 * @property endOzValue Конечное значение количества унций
 * @property defaultGValue Выбранное значение по умолчанию (в граммах)
 */
internal data class WeightPicker(
    val id: String,
    val startGValue: Int,
    val endGValue: Int,
    val startOzValue: Int,
    val endOzValue: Int,
    val defaultGValue: Int,
    override val paddings: Paddings,
    override val systemName: String?,
    override val condition: ConditionModel?,
    val analytics: IntegerAnalytics?,
    override val userPropertyName: String?,
    override val customUserProperties: List<Pair<String, String>>,
) : Component, ConditionalSource, Paddable, AnalyticsElement, Identifiable
