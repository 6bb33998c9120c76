/*
 * Describes a number-picker item: an id, start, end and default integers, paddings, several
 * nullable fields, and a list of custom user properties that defaults to empty.
 * NumberPickerSerializer reads only the last slot of the companion array.
 */
package app.content.serializable

import java.io.Serializable as Serializable2
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.CustomUserPropertySerializer
import analytics.model.IntegerAnalyticsSerializableModel
import app.quiz.conditions.ConditionSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings

@Serializable(with = NumberPickerSerializer::class)
internal data class NumberPickerSerializableModel(
    val id: String,
    val startValue: Int,
    val endValue: Int,
    val defaultValue: Int,
    val paddings: Paddings,
    val placeholder: TextValueSerializableModel?,
    val systemName: String?,
    val condition: ConditionSerializableModel?,
    val analytics: IntegerAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserProperty> = emptyList(),
) : ContentSerializableModel {
    companion object {
        /**
         * There are eleven slots, one per constructor property in order; only index 10 holds a
         * serializer, used for customUserProperties.
         */
        val serializers = arrayOf(
            null, null, null, null, null, null, null, null, null, null,
            ListSerializer(CustomUserPropertySerializer),
        )
    }
}
