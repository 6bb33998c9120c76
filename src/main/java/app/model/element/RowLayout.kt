package app.model.element

import app.layout3.Paddings
import app.content.properties.SizeSerializableModel as Size
import app.quiz.condition.ConditionModel
import analytics.AnalyticsData
import analytics.CustomUserProperty
import app.model.element.Color as AppColor

/**
 * Горизонтальный список
 * @param elementsInRow Количество элементов в строке
 *
 * */
internal data class RowLayout (
    override val id: String,
    override val scrollable: Boolean,
    override val content: List<ShouldBeInsideRow>,
    override val systemName: String?,
    override val condition: ConditionModel?,
    val verticalSpacing: Int?,
    val horizontalSpacing: Int?,
    /** Устанавливаются у контейнера */
    val containerPadding: Paddings,
    val analytics: AnalyticsData?,
    val userPropertyName: String?,
    val customUserProperties: List<Pair<CustomUserProperty, String>>,
    override val size: Size,
    val isSingleSelection: CheckState = CheckState.Unchecked,
    val showSelector: CheckState = CheckState.Unchecked,
    val showCheckbox: CheckState = CheckState.Unchecked,
    override val backgroundColor: AppColor?,
    val elementsInRow:Int?,
) : Layout, HasBackground
