package app.model.element

import app.layout3.Paddings
import app.content.properties.SizeSerializableModel as Size
import app.quiz.condition.ConditionModel
import analytics.AnalyticsData

/**
 * Текстовое поле
 *
 * @param id Идентификатор
 * @param placeholder Плейсхолдер
 * @param label Наименование
 * @param caption Комментарий
 */
internal data class TextField(
    val id: String,
    val placeholder: TextValueModel?,
    val label: TextValueModel?,
    val caption: TextValueModel?,
    /** Идентификатор в json */
    override val systemName: String?,
    override val size: Size,
    /** Внутренний отступ */
    override val paddings: Paddings,
    /** По условию */
    override val condition: ConditionModel?,
    val analytics: AnalyticsData?,
    override val userPropertyName: String?,
    override val customUserProperties: List<Pair<String, String>>,
) : Component, Paddable, ConditionalSource, ConditionalElement, AnalyticsElement, Identifiable
