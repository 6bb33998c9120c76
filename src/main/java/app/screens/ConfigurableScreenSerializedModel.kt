/*
 * Describes one configurable screen as a serializable value with seventeen properties: identity,
 * navigation flags, background, and two content lists with their paddings. Encoding and decoding
 * go through ConfigurableScreenSerializer rather than plugin-generated code. The companion's
 * fieldSerializers array, indexed by element position, supplies the serializers that object reuses
 * for backgroundColor, content and bottomContent. The hand-written equals, hashCode and toString
 * cover the same seventeen properties in declaration order. Two decoded screens therefore compare
 * equal only when every property matches, including every list item.
 */
package app.screens

import app.screens.HealthCodes as AnalyticsScreen
import app.content.serializable.LabelSerializableModel as BooleanAnswerType
import app.content.serializable.LabelSerializer as BooleanAnswerTypeSerializer
import app.content.serializable.ButtonSerializableModel
import app.content.serializable.ButtonSerializer
import app.content.serializable.CalendarSerializableModel
import app.content.serializable.CalendarSerializer
import app.content.serializable.ColorSerializableModel
import app.content.serializable.ContentSerializableModel
import app.content.serializable.ContentSerializableModelVariant1
import app.content.serializable.SliderSerializableModel as ContentSerializableModelVariant7
import app.content.serializable.RowLayoutSerializableModel as ContentSerializableModelVariant12
import app.content.serializable.ContentSerializerVariant1
import app.content.serializable.ContentSerializerVariant6
import app.content.serializable.ContentSerializerVariant8
import app.content.serializable.ContentSerializerVariant9
import app.content.serializable.ContentSerializerVariant12
import app.content.serializable.DividerSerializableModel
import app.content.serializable.DividerSerializer
import app.content.serializable.NumberPickerSerializer as FieldSource
import app.content.serializable.SelectorSerializableModel
import app.content.serializable.HeightPickerSerializableModel
import app.content.serializable.HeightPickerSerializer
import app.content.serializable.ImageSerializableModel
import app.content.serializable.ImageSerializer
import app.content.serializable.ListLayoutSerializableModel
import app.content.serializable.NumberPickerSerializableModel
import app.content.serializable.RowLayoutSerializer
import app.content.serializable.SliderSerializer
import app.content.serializable.SpacerSerializableModel
import app.content.serializable.TextFieldSerializableModel
import app.content.serializable.TextFieldSerializer
import app.content.serializable.TextSerializableModel
import app.content.serializable.WeightPickerSerializableModel
import app.content.serializable.WeightPickerSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import app.content.properties.PaddingSerializableModel as Paddings

/**
 * The with argument routes every encode and decode of this class to ConfigurableScreenSerializer,
 * which calls this constructor positionally in element-index order. Swapping two parameters of the
 * same type, such as showProgress and showBackButton, would still compile but would mix their
 * values.
 */
@Serializable(with = ConfigurableScreenSerializer::class)
data class ConfigurableScreenSerializedModel(
    val id: String,
    val name: String,
    val skipBackStack: Boolean,
    val analyticsAppear: String?,
    val autoNext: Boolean,
    val autoTransitionDelay: Int?,
    val showProgress: Boolean,
    val showBackButton: Boolean,
    val showSteps: Boolean,
    val isStartDestination: Boolean,
    val graphId: String,
    val backgroundImage: ImageSerializableModel?,
    val backgroundColor: ColorSerializableModel?,
    val content: List<ContentSerializableModel>,
    val padding: Paddings,
    val bottomContent: List<ContentSerializableModel>,
    val bottomContentPadding: Paddings,
) : AnalyticsScreen() {

    /**
     * Identity short-circuits first, then each property is compared with ==, so nullable
     * properties match when both are null. Only the seventeen constructor properties take part;
     * nothing from the supertype is compared. A property added to the constructor must also be
     * added here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableScreenSerializedModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (skipBackStack != other.skipBackStack) return false
        if (analyticsAppear != other.analyticsAppear) return false
        if (autoNext != other.autoNext) return false
        if (autoTransitionDelay != other.autoTransitionDelay) return false
        if (showProgress != other.showProgress) return false
        if (showBackButton != other.showBackButton) return false
        if (showSteps != other.showSteps) return false
        if (isStartDestination != other.isStartDestination) return false
        if (graphId != other.graphId) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundColor != other.backgroundColor) return false
        // List equality compares item by item with each item's own equals, in order, so the cost
        // grows with the number of content items.
        if (content != other.content) return false
        if (padding != other.padding) return false
        if (bottomContent != other.bottomContent) return false
        if (bottomContentPadding != other.bottomContentPadding) return false
        return true
    }

    /**
     * Folds each property into the result with the multiply-by-31 step, and Int overflow wraps
     * silently. Booleans contribute the JVM values 1231 for true and 1237 for false. For example,
     * with id "a" (hash 97) the first step gives 97, and a name "a" then gives 31 * 97 + 97 =
     * 3104. Because this method reads the same seventeen properties as equals, screens that are
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + skipBackStack.hashCode()
        // A null analyticsAppear contributes 0, the same slot value every null nullable property
        // gets here.
        result = 31 * result + (analyticsAppear?.hashCode() ?: 0)
        result = 31 * result + autoNext.hashCode()
        result = 31 * result + (autoTransitionDelay?.hashCode() ?: 0)
        result = 31 * result + showProgress.hashCode()
        result = 31 * result + showBackButton.hashCode()
        result = 31 * result + showSteps.hashCode()
        result = 31 * result + isStartDestination.hashCode()
        result = 31 * result + graphId.hashCode()
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        // The list hash combines every item's hash in order, so two lists holding the same items
        // in a different order usually hash differently.
        result = 31 * result + content.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + bottomContent.hashCode()
        result = 31 * result + bottomContentPadding.hashCode()
        return result
    }

    /**
     * Prints every property by name, including the full content and bottomContent lists through
     * their own toString, so the output grows with the number of items.
     */
    override fun toString(): String {
        return "ConfigurableScreenSerializedModel(id=$id, name=$name, skipBackStack=$skipBackStack, " +
                "analyticsAppear=$analyticsAppear, autoNext=$autoNext, autoTransitionDelay=$autoTransitionDelay, " +
                "showProgress=$showProgress, showBackButton=$showBackButton, showSteps=$showSteps, " +
                "isStartDestination=$isStartDestination, graphId=$graphId, backgroundImage=$backgroundImage, " +
                "backgroundColor=$backgroundColor, content=$content, padding=$padding, " +
                "bottomContent=$bottomContent, bottomContentPadding=$bottomContentPadding)"
    }

    /**
     * OptIn covers SealedClassSerializer, an internal serialization API. fieldSerializers has 17
     * slots matching element indices 0 to 16 of ConfigurableScreenSerializer: slot 12 serves
     * backgroundColor, and slots 13 and 15 serve content and bottomContent. The other slots stay
     * null because that object names those serializers directly. Each sealed serializer pairs its
     * 16 subclasses with its 16 serializers by position, so the n-th class is written and read
     * with the n-th serializer. The library rejects arrays of unequal length, and an item whose
     * class is not listed fails to encode.
     */
    @OptIn(InternalSerializationApi::class)
    companion object {
        // Serializers for the elements that need one; null where a built-in or fixed one is used.
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ColorSerializableModel.serializer(),
            ListSerializer(
                SealedClassSerializer(
                    "apps.amo.quiz.feature.serialization.impl.models.content.ContentSerializableModel",
                    ContentSerializableModel::class,
                    arrayOf(
                        ButtonSerializableModel::class,
                        CalendarSerializableModel::class,
                        ContentSerializableModelVariant1::class,
                        DividerSerializableModel::class,
                        HeightPickerSerializableModel::class,
                        BooleanAnswerType::class,
                        NumberPickerSerializableModel::class,
                        SelectorSerializableModel::class,
                        ContentSerializableModelVariant7::class,
                        SpacerSerializableModel::class,
                        TextFieldSerializableModel::class,
                        TextSerializableModel::class,
                        WeightPickerSerializableModel::class,
                        ImageSerializableModel::class,
                        ListLayoutSerializableModel::class,
                        ContentSerializableModelVariant12::class,
                    ),
                    arrayOf(
                        ButtonSerializer,
                        CalendarSerializer,
                        ContentSerializerVariant1,
                        DividerSerializer,
                        HeightPickerSerializer,
                        BooleanAnswerTypeSerializer,
                        FieldSource,
                        ContentSerializerVariant6,
                        SliderSerializer,
                        ContentSerializerVariant8,
                        TextFieldSerializer,
                        ContentSerializerVariant9,
                        WeightPickerSerializer,
                        ImageSerializer,
                        ContentSerializerVariant12,
                        RowLayoutSerializer,
                    ),
                ),
            ),
            null,
            ListSerializer(
                SealedClassSerializer(
                    "apps.amo.quiz.feature.serialization.impl.models.content.ContentSerializableModel",
                    ContentSerializableModel::class,
                    arrayOf(
                        ButtonSerializableModel::class,
                        CalendarSerializableModel::class,
                        ContentSerializableModelVariant1::class,
                        DividerSerializableModel::class,
                        HeightPickerSerializableModel::class,
                        BooleanAnswerType::class,
                        NumberPickerSerializableModel::class,
                        SelectorSerializableModel::class,
                        ContentSerializableModelVariant7::class,
                        SpacerSerializableModel::class,
                        TextFieldSerializableModel::class,
                        TextSerializableModel::class,
                        WeightPickerSerializableModel::class,
                        ImageSerializableModel::class,
                        ListLayoutSerializableModel::class,
                        ContentSerializableModelVariant12::class,
                    ),
                    arrayOf(
                        ButtonSerializer,
                        CalendarSerializer,
                        ContentSerializerVariant1,
                        DividerSerializer,
                        HeightPickerSerializer,
                        BooleanAnswerTypeSerializer,
                        FieldSource,
                        ContentSerializerVariant6,
                        SliderSerializer,
                        ContentSerializerVariant8,
                        TextFieldSerializer,
                        ContentSerializerVariant9,
                        WeightPickerSerializer,
                        ImageSerializer,
                        ContentSerializerVariant12,
                        RowLayoutSerializer,
                    ),
                ),
            ),
            null,
        )
    }
}
