/*
 * Describes a content item with an id, paddings, an optional condition, analytics and user
 * property data, and it is written and read by ContentSerializerVariant1.
 */
package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.CustomUserPropertySerializer
import analytics.model.StringAnalyticsSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ContentSerializerVariant1::class)
data class ContentSerializableModelVariant1(
    val id: String,
    val requiredCount: Int? = null,
    val paddings: Paddings,
    val systemName: String?,
    val condition: ConditionSerializableModel?,
    val analytics: StringAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = emptyList()
) : ContentSerializableModel {
    /**
     * Labels the output DayPickerSerializableModel, which fits the DayPicker serial name the
     * serializer uses.
     */
    override fun toString(): String =
        "DayPickerSerializableModel(id=" + id + ", requiredCount=" + requiredCount + ", paddings=" + paddings +
            ", systemName=" + systemName + ", condition=" + condition + ", analytics=" + analytics +
            ", userPropertyName=" + userPropertyName + ", customUserProperties=" + customUserProperties + ")"

    companion object {
        /**
         * There are eight slots, one per element index. Only index 7 holds a serializer, and
         * ContentSerializerVariant1 reads it with !!, so moving it breaks that lookup.
         */
        val childSerializers:Array<KSerializer<out Any?>?>  = arrayOf(
            null, null, null, null, null, null, null, ListSerializer(CustomUserPropertySerializer))    }
}
