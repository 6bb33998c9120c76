package app.content.serializable

import analytics.model.Alignment
import analytics.model.CustomUserPropertySerializableModel
import app.content.properties.Paddings
import app.content.properties.SizeModel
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
