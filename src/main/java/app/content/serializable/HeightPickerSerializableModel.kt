/*
 * Describes a height picker content element: start and end values for cm and for ft, a default cm
 * value, paddings, and an optional system name, condition, integer analytics and user property
 * name, plus custom user properties that default to an empty list. The companion exposes one
 * element serializer per descriptor index for HeightPickerSerializer.
 */
package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.CustomUserPropertySerializer
import analytics.model.IntegerAnalyticsSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import analytics.model.IntegerAnalyticsSerializer
import app.content.properties.PaddingsSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

@Serializable(with = HeightPickerSerializer::class)
data class HeightPickerSerializableModel(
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
) : ContentSerializableModel {
    /**
     * Positions run from id at 0 to customUserProperties at 11, in constructor order. Entries 7 to
     * 10 belong to nullable properties but hold non-nullable serializers here.
     * WeightPickerSerializableModel shares this same array, so changing an entry changes it for
     * both pickers.
     */
    companion object {
        /** Element serializers by descriptor index, as the picker's serializer reads them. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
            PaddingsSerializer, String.serializer(), ConditionSerializableModelSerializer, IntegerAnalyticsSerializer,
            String.serializer(), ListSerializer(CustomUserPropertySerializer),
        )
    }
}
