package app.content.serializable

import analytics.model.Alignment
import analytics.model.CustomUserPropertySerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable

@Serializable
data class RowLayoutSerializableModel(
    val id: String,
    val systemName: String?,
    val scrollable: Boolean,
    val content: List<SerializableModel>,
    val condition: ConditionSerializableModel?,
    val verticalSpacing: Int?,
    val horizontalSpacing: Int?,
    val containerPadding: Paddings,
    val analytics: Alignment?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
    val size: SizeModel,
    val backgroundColor: ColorModel?,
    val elementsInRow: Int?,
) : LayoutSerializableModel
