package app.content.serializable

import analytics.model.CustomUserPropertySerializableModel
import analytics.model.IntegerAnalyticsSerializableModel
import app.content.properties.Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable

/**
 * Only customUserProperties has a default (an empty list). Every other property, the nullable ones
 * included, has no default value, so a missing key is not filled in by this class.
 */
@Serializable
data class SliderSerializableModel(
    val id: String,
    val startValue: Float,
    val endValue: Float,
    val steps: Int,
    val topLeftText: TextValueSerializableModel?,
    val topRightText: TextValueSerializableModel?,
    val bottomLeftText: TextValueSerializableModel?,
    val bottomRightText: TextValueSerializableModel?,
    val systemName: String?,
    val paddings: Paddings,
    val condition: ConditionSerializableModel?,
    val analytics: IntegerAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
) : SerializableModel
