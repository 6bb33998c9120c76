package app.content.serializable

import analytics.model.CustomUserProperty
import analytics.model.CustomUserPropertySerializer
import analytics.model.IntegerAnalyticsSerializableModel
import app.content.layout.Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable

/**
 * Same shape as the weight picker but in cm and ft; only customUserProperties may be absent from
 * input.
 */
@Serializable
internal data class HeightPickerSerializableModel(
    val id: String,
    val startCmValue: Int,
    val endCmValue: Int,
    val startFtValue: Int,
    val endFtValue: Int,
    val defaultCmValue: Int,
    val paddings: Paddings,
    val systemName: String?,
    val condition: ConditionSerializableModel?,
    val analytics: IntegerAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<@Serializable(with = CustomUserPropertySerializer::class) CustomUserProperty> = emptyList()
) : ContentSerializableModel
