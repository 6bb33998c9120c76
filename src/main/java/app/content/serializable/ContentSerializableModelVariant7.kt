/*
 * Describes a slider: its value range, step count, four optional corner texts, paddings,
 * condition, analytics and user-property data. SliderSerializer handles serialization. A secondary
 * constructor takes a seen bit mask and nullable values, checks them through requireSeen, and then
 * applies the customUserProperties default. The companion lists element serializers in index
 * order.
 */
package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.IntegerAnalyticsSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import analytics.model.CustomUserPropertySerializer
import analytics.model.IntegerAnalyticsSerializer
import app.content.properties.PaddingsSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

/**
 * The mask 0x1FFF sets bits 0 through 12, one for each element from id to userPropertyName.
 * customUserProperties is index 13, which lies outside the mask. A null list there becomes an
 * empty list.
 */
@Serializable(with = SliderSerializer::class)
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
) : SerializableModel {
    /**
     * The decoding constructor SliderSerializer calls: [seen1] marks the elements read; every one
     * but customUserProperties is required.
     */
    constructor(
        seen1: Int, id: String?, startValue: Float, endValue: Float, steps: Int, topLeftText: TextValueSerializableModel?,
        topRightText: TextValueSerializableModel?, bottomLeftText: TextValueSerializableModel?,
        bottomRightText: TextValueSerializableModel?, systemName: String?, paddings: Paddings?,
        condition: ConditionSerializableModel?, analytics: IntegerAnalyticsSerializableModel?, userPropertyName: String?,
        customUserProperties: List<CustomUserPropertySerializableModel>?,
    ) : this(
        requireSeen(seen1, 0x1FFF, SliderSerializer.descriptor, id)!!, startValue, endValue, steps, topLeftText, topRightText,
        bottomLeftText, bottomRightText, systemName, paddings!!, condition, analytics, userPropertyName,
        customUserProperties ?: listOf(),
    )

    /**
     * There are fourteen entries, and each position is an element index. Index 13 is the
     * customUserProperties list, so moving any entry misaligns the decoder.
     */
    companion object {
        /** Element serializers by descriptor index, as SliderSerializer reads them. */
        @Suppress("UNCHECKED_CAST")
        val elementSerializers: Array<KSerializer<List<CustomUserPropertySerializableModel>>> = arrayOf<KSerializer<*>>(
            String.serializer(), Float.serializer(), Float.serializer(), Int.serializer(), ColorSerializer, ColorSerializer,
            ColorSerializer, ColorSerializer, String.serializer(), PaddingsSerializer, ConditionSerializableModelSerializer,
            IntegerAnalyticsSerializer, String.serializer(), ListSerializer(CustomUserPropertySerializer),
        ) as Array<KSerializer<List<CustomUserPropertySerializableModel>>>
    }
}
