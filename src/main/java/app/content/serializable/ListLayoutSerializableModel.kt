/*
 * Declares ListLayoutSerializableModel, a layout holding nested content items along with spacing,
 * padding, size, colour, condition and analytics fields, serialized through
 * ContentSerializerVariant12. Its companion lists one element serializer per descriptor index in
 * property order. Its secondary constructor turns a seen-elements bit mask plus nullable decoded
 * values into a model and defaults only customUserProperties.
 */
package app.content.serializable

import kotlinx.serialization.Serializable
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.Alignment as AnalyticsSerializableModel
import app.content.serializable.ColorSerializableModel as ColorModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import analytics.model.AnalyticsSerializers
import analytics.model.CustomUserPropertySerializer
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

/**
 * customUserProperties is the only property with a default, an empty list, and the only element
 * the decoding constructor lets be absent.
 */
@Serializable(with = ContentSerializerVariant12::class)
data class ListLayoutSerializableModel(
    val id: String,
    val systemName: String?,
    val scrollable: Boolean,
    val content: List<ContentSerializableModel>,
    val condition: ConditionSerializableModel?,
    val verticalSpacing: Int?,
    val horizontalSpacing: Int?,
    val containerPadding: Paddings,
    val analytics: AnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
    val size: SizeModel,
    val backgroundColor: ColorModel?
) : Annotated {
    /**
     * Entry i must match property i. The decoding constructor's 0x1BFF is 0b1_1011_1111_1111,
     * which sets bits 0–9, 11 and 12 and leaves out index 10, customUserProperties. Entries 3 and
     * 10 wrap the content and customUserProperties element serializers in ListSerializer.
     */
    companion object {
        /** Element serializers by descriptor index, as ContentSerializerVariant12 reads them. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            ListSerializer(ContentSerializers.serializer()),
            ConditionSerializableModelSerializer,
            Int.serializer(),
            Int.serializer(),
            PaddingsSerializer,
            AnalyticsSerializers.serializer(),
            String.serializer(),
            ListSerializer(CustomUserPropertySerializer),
            SizeSerializer,
            ColorModel.serializer(),
        ) as Array<KSerializer<Any>>
    }

    /**
     * The decoding constructor ContentSerializerVariant12 calls: [seen] marks the elements read;
     * every one but customUserProperties is required.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, systemName: String?, scrollable: Boolean, content: List<*>?,
        condition: ConditionSerializableModel?, verticalSpacing: Int?, horizontalSpacing: Int?, containerPadding: Paddings?,
        analytics: AnalyticsSerializableModel?, userPropertyName: String?, customUserProperties: List<*>?, size: SizeModel?,
        backgroundColor: ColorModel?,
    ) : this(
        requireSeen(seen, 0x1BFF, ContentSerializerVariant12.descriptor, id)!!, systemName, scrollable,
        content as List<ContentSerializableModel>, condition, verticalSpacing, horizontalSpacing, containerPadding!!, analytics,
        userPropertyName, customUserProperties as List<CustomUserPropertySerializableModel>? ?: listOf(), size!!, backgroundColor,
    )
}
