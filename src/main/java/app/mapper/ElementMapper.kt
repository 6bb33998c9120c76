/*
 * Turns a plan file's stored content, as deserialized models, into the element objects the quiz
 * screens draw. toElement picks the element kind from the model's type and copies its fields:
 * texts go through toTextValue, colours through StringResources, paddings through AnswerResolver
 * and conditions through toConditionModel, while ids, sizes, flags and alignments pass through
 * unchanged. List layouts call toElement again for each child, so a nested tree is converted depth
 * first, in the stored order. A row layout takes the list layout's path first and then adds its
 * count of elements per row. A model of any type not listed makes toElement throw
 * NoWhenBranchMatchedException, and the object keeps no state of its own between calls.
 */
package app.mapper

import analytics.AnalyticsCondition
import analytics.AnalyticsData
import analytics.CustomUserProperty
import analytics.DateAnalytics
import analytics.IntegerAnalytics
import analytics.StringAnalytics
import analytics.model.ConditionSerializableModel
import analytics.model.CustomUserPropertyModel
import analytics.model.DateAnalyticsSerializableModel
import analytics.model.IntegerAnalyticsSerializableModel
import analytics.model.StringAnalyticsSerializableModel
import app.content.serializable.ButtonActionType
import app.content.serializable.ButtonSerializableModel
import app.content.serializable.CalendarSerializableModel
import app.content.serializable.ContentSerializableModel
import app.content.serializable.ContentSerializableModelVariant1
import app.content.serializable.DividerSerializableModel
import app.content.serializable.HeightPickerSerializableModel
import app.content.serializable.ImageSerializableModel
import app.content.serializable.LabelSerializableModel
import app.content.serializable.ListLayoutSerializableModel
import app.content.serializable.NumberPickerSerializableModel
import app.content.serializable.RowLayoutSerializableModel
import app.content.serializable.SelectorSerializableModel
import app.content.serializable.SliderSerializableModel
import app.content.serializable.SpacerSerializableModel
import app.content.serializable.TextFieldSerializableModel
import app.content.serializable.TextSerializableModel
import app.content.serializable.WeightPickerSerializableModel
import app.conversion.toConditionModel
import app.conversion.toTextValue
import app.model.element.Button
import app.model.element.ButtonAction
import app.model.element.Calendar
import app.model.element.CalendarRangeModel
import app.model.element.Component
import app.model.element.DayPickerElement
import app.model.element.DividerElement
import app.model.element.HeightPickerElement
import app.model.element.ImageElement
import app.model.element.LabelElement
import app.model.element.ListLayout
import app.model.element.NumberPickerElement
import app.model.element.RowLayout
import app.model.element.Selector
import app.model.element.Slider
import app.model.element.Spacer
import app.model.element.Text
import app.model.element.TextField
import app.model.element.WeightPicker
import app.resolver.AnswerResolver
import app.resources.StringResources

/** Reads a plan file's stored content as the quiz screens' elements. */
object ElementMapper {
    /** A stored image: its url, scale, size and corner radius kept, its colour and paddings read. */
    fun toImageElement(model: ImageSerializableModel): ImageElement = ImageElement(
        model.id,
        model.imageUrl,
        model.imageScale,
        model.backgroundColor?.let(StringResources::toColor),
        AnswerResolver.toPaddings(model.paddings),
        model.size,
        model.imageCornerRadius,
    )

    /**
     * A stored content element as the screen's element of the same kind, field for field: texts,
     * conditions, colours, paddings, analytics and custom user properties read, the rest kept. A
     * layout's elements are read in turn, its selection flags (which the file doesn't hold) left unchecked.
     */
    fun toElement(model: ContentSerializableModel): Component = when (model) {
        is ButtonSerializableModel -> Button(
            id = model.id,
            text = toTextValue(model.text),
            resultText = toTextValue(model.resultText),
            type = model.buttonType,
            action = when (model.action) {
                // This when is an expression with no else branch, so it must cover every
                // ButtonActionType value. Adding a stored action type therefore stops compilation
                // until a matching ButtonAction branch is added here, rather than failing quietly
                // at run time.
                ButtonActionType.Next -> ButtonAction.Next
                ButtonActionType.PushNotification -> ButtonAction.PushNotification
            },
            waitForAnswer = model.waitForAnswer,
            systemName = model.systemName,
            systemValue = model.systemValue,
            condition = model.condition?.let(::toConditionModel),
            conditionValue = model.conditionValue?.let(StringResources::toConditionValue),
            analytics = model.analytics?.let(::toStringAnalytics),
            analyticsValue = model.analyticsValue,
            userPropertyName = model.userPropertyName,
            userPropertyValue = model.userPropertyValue,
            customUserProperties = model.customUserProperties.map(::toUserProperty),
        )

        is CalendarSerializableModel -> Calendar(
            id = model.id,
            systemName = model.systemName,
            systemValue = model.systemValue,
            range = model.range?.let { CalendarRangeModel(it.daysBefore, it.daysAfter) },
            paddings = AnswerResolver.toPaddings(model.paddings),
            size = model.size,
            condition = model.condition?.let(::toConditionModel),
            analytics = model.analytics?.let(::toDateAnalytics),
            userPropertyName = model.userPropertyName,
            customUserProperties = model.customUserProperties.map(::toUserProperty),
        )

        is ContentSerializableModelVariant1 -> DayPickerElement(
            model.id,
            model.requiredCount,
            AnswerResolver.toPaddings(model.paddings),
            model.systemName, model.condition?.let(::toConditionModel),
            model.analytics?.let(::toStringAnalytics), model.userPropertyName, model.customUserProperties.mapTo(ArrayList(), ::toUserProperty),
        )

        is DividerSerializableModel -> DividerElement(
            model.id,
            model.color?.let(StringResources::toColor),
            model.height,
        )

        is HeightPickerSerializableModel -> HeightPickerElement(
            model.id,
            model.startCmValue, model.endCmValue, model.startFtValue, model.endFtValue, model.defaultCmValue,
            AnswerResolver.toPaddings(model.paddings),
            model.systemName, model.condition?.let(::toConditionModel),
            model.analytics?.let(::toIntegerAnalytics), model.userPropertyName, model.customUserProperties.mapTo(ArrayList(), ::toUserProperty),
        )

        is LabelSerializableModel -> LabelElement(
            model.id,
            toTextValue(model.text),
            AnswerResolver.toPaddings(model.paddings),
            model.alignment,
        )

        is NumberPickerSerializableModel -> NumberPickerElement(
            model.id,
            model.startValue, model.endValue, model.defaultValue, model.placeholder?.let(::toTextValue),
            AnswerResolver.toPaddings(model.paddings),
            model.systemName, model.condition?.let(::toConditionModel),
            model.analytics?.let(::toIntegerAnalytics), model.userPropertyName, model.customUserProperties.mapTo(ArrayList(), ::toUserProperty),
        )

        is SelectorSerializableModel -> Selector(
            id = model.id,
            title = toTextValue(model.title),
            subtitle = toTextValue(model.subtitle),
            showCheckbox = model.showCheckbox,
            showSelection = model.showSelection,
            startImage = model.startImage?.let(::toImageElement),
            endImage = model.endImage?.let(::toImageElement),
            selectorPadding = AnswerResolver.toPaddings(model.selectorPadding),
            contentAlignment = model.contentAlignment,
            selectorType = model.selectorType,
            fillParentContainer = model.fillParentContainer,
            systemName = model.systemName,
            systemValue = model.systemValue,
            isSingleSelection = model.isSingleSelection,
            isEnabled = model.isEnabled,
            isPreselected = model.isPreselected,
            condition = model.condition?.let(::toConditionModel),
            conditionValue = model.conditionValue?.let(StringResources::toConditionValue),
            alignment = model.alignment,
            analytics = model.analytics?.let(::toStringAnalytics),
            userPropertyName = model.userPropertyName,
            analyticsValue = model.analyticsValue,
            userPropertyValue = model.userPropertyValue,
            customUserProperties = model.customUserProperties.map(::toUserProperty),
            size = model.size,
        )

        is SliderSerializableModel -> Slider(
            model.id,
            model.startValue, model.endValue, model.steps,
            model.topLeftText?.let(::toTextValue), model.topRightText?.let(::toTextValue),
            model.bottomLeftText?.let(::toTextValue), model.bottomRightText?.let(::toTextValue),
            model.systemName, AnswerResolver.toPaddings(model.paddings), model.condition?.let(::toConditionModel),
            model.analytics?.let(::toIntegerAnalytics), model.userPropertyName, model.customUserProperties.map(::toUserProperty),
        )

        is SpacerSerializableModel -> Spacer(model.id, model.size)

        is TextFieldSerializableModel -> TextField(
            model.id,
            model.placeholder?.let(::toTextValue), model.label?.let(::toTextValue), model.caption?.let(::toTextValue),
            model.systemName, model.size, AnswerResolver.toPaddings(model.paddings), model.condition?.let(::toConditionModel),
            model.analytics?.let(::toAnalytics), model.userPropertyName, model.customUserProperties.map { it.propertyName to it.value },
        )

        is TextSerializableModel -> Text(
            model.id,
            toTextValue(model.text),
            model.textStyle,
            model.color?.let(StringResources::toColor),
            model.fontSize,
            model.fontWeight,
            model.alignment,
            model.size,
        )

        is WeightPickerSerializableModel -> WeightPicker(
            model.id, model.startGValue, model.endGValue, model.startOzValue, model.endOzValue, model.defaultGValue,
            AnswerResolver.toPaddings(model.paddings),
            model.systemName, model.condition?.let(::toConditionModel),
            model.analytics?.let(::toIntegerAnalytics), model.userPropertyName, model.customUserProperties.map { it.propertyName to it.value },
        )

        is ImageSerializableModel -> toImageElement(model)

        is ListLayoutSerializableModel -> ListLayout(
            id = model.id,
            scrollable = model.scrollable,
            content = model.content.map(::toElement),
            systemName = model.systemName,
            condition = model.condition?.let(::toConditionModel),
            verticalSpacing = model.verticalSpacing,
            horizontalSpacing = model.horizontalSpacing,
            containerPadding = AnswerResolver.toPaddings(model.containerPadding),
            analytics = model.analytics?.let(::toAnalytics),
            userPropertyName = model.userPropertyName,
            customUserProperties = model.customUserProperties.map { toUserProperty(it) to it.value },
            size = model.size,
            backgroundColor = model.backgroundColor?.let(StringResources::toColor),
        )

        // A row layout is stored as a list layout's fields and its elements in a row (its
        // serializer's elements are the list layout's and one more).
        is RowLayoutSerializableModel -> with(
            toElement(
                ListLayoutSerializableModel(
                    model.id, model.systemName, model.scrollable, model.content, model.condition,
                    model.verticalSpacing, model.horizontalSpacing, model.containerPadding, model.analytics,
                    model.userPropertyName, model.customUserProperties, model.size, model.backgroundColor,
                )
            ) as ListLayout
        ) {
            // Inside with, the names id, content, analytics and the rest resolve to the converted
            // ListLayout's properties, so texts, paddings, colours, analytics and every child
            // element are already converted once. Only elementsInRow is read from the stored row
            // model. The cast above holds because toElement turns a ListLayoutSerializableModel
            // into a ListLayout. For example, a stored row with three children and elementsInRow 2
            // becomes a RowLayout with three converted children and elementsInRow 2.
            RowLayout(
                id, scrollable, content, systemName, condition, verticalSpacing, horizontalSpacing,
                containerPadding, analytics, userPropertyName, customUserProperties, size,
                backgroundColor = backgroundColor, elementsInRow = model.elementsInRow,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Keeps the property's id, name and value as stored. List layouts pair each converted property
     * with its raw value, while text fields and weight pickers skip this function and pair the
     * stored name with the value directly.
     */
    private fun toUserProperty(model: CustomUserPropertyModel): CustomUserProperty =
        CustomUserProperty(model.id, model.propertyName, model.value)

    /**
     * Copies one analytics condition's operator, condition value and result value as stored,
     * whatever value type the star projection hides. Nothing is evaluated here; the condition is
     * only carried into the element's analytics.
     */
    private fun toCondition(model: ConditionSerializableModel<*>): AnalyticsCondition =
        AnalyticsCondition(model.id, model.operator, model.conditionValue, model.resultValue)

    /**
     * Used by buttons, day pickers and selectors, and by toAnalytics for the string kind. The
     * conditions are converted one by one in their stored order, and an empty list stays empty.
     * The three analytics converters share this shape, differing only in the model they read and
     * the analytics type they return.
     */
    private fun toStringAnalytics(model: StringAnalyticsSerializableModel): StringAnalytics = StringAnalytics(
        model.analyticsName, model.analyticsParamName, model.isConditional, model.conditions.map(::toCondition),
    )

    /**
     * Used by the height, number and weight pickers and the slider, and by toAnalytics for the
     * integer kind. Name, parameter name and conditional flag are kept as stored.
     */
    private fun toIntegerAnalytics(model: IntegerAnalyticsSerializableModel): IntegerAnalytics = IntegerAnalytics(
        model.analyticsName, model.analyticsParamName, model.isConditional, model.conditions.map(::toCondition),
    )

    /**
     * Used by the calendar, and by toAnalytics when stored analytics are of the date kind. The
     * conditions list is converted in order, as in the other two analytics converters.
     */
    private fun toDateAnalytics(model: DateAnalyticsSerializableModel): DateAnalytics = DateAnalytics(
        model.analyticsName, model.analyticsParamName, model.isConditional, model.conditions.map(::toCondition),
    )

    /** Stored analytics of any of the three kinds, as the element's analytics of that kind. */
    private fun toAnalytics(model: analytics.model.Alignment): AnalyticsData? = when (model) {
        is StringAnalyticsSerializableModel -> toStringAnalytics(model)
        is IntegerAnalyticsSerializableModel -> toIntegerAnalytics(model)
        is DateAnalyticsSerializableModel -> toDateAnalytics(model)
        else -> null
    }
}
