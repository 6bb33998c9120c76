/*
 * Describes one selectable content item, covering its texts, images, layout, selection state,
 * display condition, analytics and sizing, and implements SerializableModel.
 * ContentSerializerVariant6 handles its serialization. It takes element serializers from
 * childSerializers by descriptor index and builds instances through the secondary constructor,
 * passing a bit set of the elements it read. Properties with defaults fall back to them when their
 * bit is clear, and the rest must arrive.
 */
package app.content.serializable

import app.content.properties.Alignment
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.StringAnalyticsSerializableModel
import kotlinx.serialization.Serializable
import app.content.serializable.TextValueSerializableModel as TextValueModel
import app.content.serializable.SelectorType as AuthQualifiers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import analytics.model.CustomUserPropertySerializer
import analytics.model.StringAnalyticsSerializer
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

/**
 * Property order is the element order. childSerializers holds one serializer per property in this
 * order, twenty-five in all, and the decoding constructor takes its parameters in the same order.
 * For each defaulted element it tests bit 1 shl index, so isEnabled at index 13 is bit 0x2000 and
 * fillParentContainer at index 24 is bit 0x1000000. A decoded selector without isPreselected has
 * bit 0x4000 clear and is built with false. Adding or moving a property means updating all three
 * together.
 */
@Serializable(with = ContentSerializerVariant6::class)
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
) : SerializableModel {
    /**
     * The unchecked cast to KSerializer<Any> lets each entry be passed to element encode and
     * decode calls without a cast per index. The compiler then no longer checks that an entry
     * matches the property at its index, so a mismatch shows up only when that element is
     * serialized.
     */
    companion object {
        /** Element serializers by descriptor index, as ContentSerializerVariant6 reads them. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ColorSerializer,
            ColorSerializer,
            Boolean.serializer(),
            Boolean.serializer(),
            ImageSerializer,
            ImageSerializer,
            PaddingsSerializer,
            Alignment.serializer(),
            AuthQualifiers.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            ConditionSerializableModelSerializer,
            SerializableBase.serializer(),
            Alignment.serializer(),
            StringAnalyticsSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(CustomUserPropertySerializer),
            SizeSerializer,
            Boolean.serializer(),
        ) as Array<KSerializer<Any>>
    }

    /**
     * The decoding constructor ContentSerializerVariant6 calls: [seen] marks the elements read;
     * isEnabled, isPreselected, customUserProperties and fillParentContainer take their defaults
     * when absent, every other element is required.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, systemName: String?, systemValue: String?, title: TextValueModel?, subtitle: TextValueModel?,
        showCheckbox: Boolean, showSelection: Boolean, startImage: ImageSerializableModel?, endImage: ImageSerializableModel?,
        selectorPadding: Paddings?, contentAlignment: Alignment?, selectorType: AuthQualifiers?, isSingleSelection: Boolean,
        isEnabled: Boolean, isPreselected: Boolean, condition: ConditionSerializableModel?, conditionValue: SerializableBase?,
        alignment: Alignment?, analytics: StringAnalyticsSerializableModel?, userPropertyName: String?, analyticsValue: String?,
        userPropertyValue: String?, customUserProperties: List<*>?, size: SizeModel?, fillParentContainer: Boolean,
    ) : this(
        requireSeen(seen, 0xbf9fff, ContentSerializerVariant6.descriptor, id)!!, systemName, systemValue, title!!, subtitle!!,
        showCheckbox, showSelection, startImage, endImage, selectorPadding!!, contentAlignment!!, selectorType!!, isSingleSelection,
        if (seen and 0x2000 != 0) isEnabled else true, if (seen and 0x4000 != 0) isPreselected else false, condition,
        conditionValue, alignment!!, analytics, userPropertyName, analyticsValue, userPropertyValue,
        customUserProperties as List<CustomUserPropertySerializableModel>? ?: emptyList(), size!!,
        if (seen and 0x1000000 != 0) fillParentContainer else true,
    )
}
