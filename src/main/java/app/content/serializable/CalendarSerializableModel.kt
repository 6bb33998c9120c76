/*
 * Describes a calendar content item that is written and read by CalendarSerializer, not by a
 * plugin-made serializer. The companion's serializers array supplies the list serializer for
 * customUserProperties. CalendarSerializer reads that serializer at index 9 in childSerializers,
 * deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.CustomUserPropertySerializer
import analytics.model.DateAnalyticsSerializableModel

@Serializable(with = CalendarSerializer::class)
data class CalendarSerializableModel(
    val id: String,
    val systemName: String?,
    val systemValue: kotlinx.datetime.LocalDate?,
    val range: CalendarRangeSerializableModel?,
    val paddings: Paddings,
    val size: SizeModel,
    val condition: ConditionSerializableModel?,
    val analytics: DateAnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserProperty> = emptyList(),
) : ContentSerializableModel {
    /**
     * The array has ten slots, one per descriptor element in declaration order. Only slot 9 is
     * filled, and CalendarSerializer reads it with !! or an unchecked cast, so moving or emptying
     * that slot breaks every call.
     */
    companion object {
        // element serializers by descriptor index; null where the serializer is fixed
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null,
            ArrayListSerializer(CustomUserPropertySerializer)
        )
    }
}
