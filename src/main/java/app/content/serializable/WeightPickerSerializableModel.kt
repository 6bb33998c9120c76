/*
 * Describes a weight picker content element: start and end values for g and for oz, a default g
 * value, paddings, and an optional system name, condition, analytics and user property name, plus
 * custom user properties. Its property types stand in the same order as the height picker's.
 */
package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.CustomUserPropertySerializer
import analytics.model.IntegerAnalyticsSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable(with = WeightPickerSerializer::class)
data class WeightPickerSerializableModel(
    val id: String,
    val startGValue: Int,
    val endGValue: Int,
    val startOzValue: Int,
    val endOzValue: Int,
    val defaultGValue: Int,
    val paddings: Paddings,
    val systemName: String?,
    val condition: ConditionSerializableModel?,
    val analytics: IntegerAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<@Serializable(with = CustomUserPropertySerializer::class) CustomUserProperty> = emptyList()
) : ContentSerializableModel {
    /**
     * Refers to the height picker's array instance rather than a copy. Any change to that list, or
     * to either constructor's order, affects the serializers of both pickers.
     */
    companion object {
        /** Element serializers by descriptor index: a height picker's, whose elements stand in the same order. */
        val childSerializers: Array<KSerializer<*>> = HeightPickerSerializableModel.childSerializers
    }
}
