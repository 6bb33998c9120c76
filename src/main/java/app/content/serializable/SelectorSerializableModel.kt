package app.content.serializable

import app.content.layout.Alignment
import app.content.layout.Paddings
import app.content.layout.SizeModel
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import analytics.model.CustomUserPropertySerializableModel
import analytics.model.StringAnalyticsSerializableModel
import kotlinx.serialization.Serializable

/**
 * Serializable description of one selector option; fields with defaults may be omitted from input,
 * all others are required even when nullable.
 */
@Serializable
data class SelectorSerializableModel(
    val id: String,
    val systemName: String?,
    val systemValue: String?,
    val title: TextValueModel,
    val subtitle: TextValueModel,
    val showCheckbox: Boolean,
    val showSelection: Boolean,
    val startImage: ImageSerializableModel?,
    val endImage: ImageSerializableModel?,
    val selectorPadding: Paddings,
    val contentAlignment: Alignment,
    val selectorType: AuthQualifiers,
    val isSingleSelection: Boolean,
    val isEnabled: Boolean = true,
    val isPreselected: Boolean = false,
    val condition: ConditionSerializableModel?,
    val conditionValue: SerializableBase?,
    val alignment: Alignment,
    val analytics: StringAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val analyticsValue: String?,
    val userPropertyValue: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = emptyList(),
    val size: SizeModel,
    val fillParentContainer: Boolean = true,
) : SerializableModel
