package app.content.serializable

import analytics.model.CustomUserPropertySerializableModel
import analytics.model.StringAnalyticsSerializableModel
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable

/**
 * id, text, buttonType and action have no defaults. Every other property falls back to its default
 * when the key is absent: waitForAnswer to true, resultText to an empty
 * TextValueSerializableModel.
 */
@Serializable
data class ButtonSerializableModel(
    val id: String,
    val text: TextValueSerializableModel,
    val resultText: TextValueSerializableModel = TextValueSerializableModel(),
    val buttonType: ButtonType,
    val action: ButtonActionType,
    val waitForAnswer: Boolean = true,
    val systemName: String? = null,
    val systemValue: String? = null,
    val condition: ConditionSerializableModel? = null,
    val conditionValue: SerializableBase? = null,
    val analytics: StringAnalyticsSerializableModel? = null,
    val analyticsValue: String? = null,
    val userPropertyName: String? = null,
    val userPropertyValue: String? = null,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
) : SerializableModel
