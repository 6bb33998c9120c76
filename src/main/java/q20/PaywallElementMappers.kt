/*
 * Turns the paywall's parsed JSON models into billing UI elements. mapTo picks the UI type by the
 * model's concrete class, and small extension mappers convert the nested parts: properties, text
 * fields, sizes, corners, paddings, billing elements and layout items. Child lists are mapped
 * element by element in their order. Optional JSON parts stay null. Enums cross over by constant
 * name, and a model class with no branch throws SerializationException instead of being skipped.
 */
package q20

import app.billing.ui.ScreenComposables
import app.layout.BackgroundGradientJsonModel
import app.layout.ColorOverlayJsonModel
import app.layout.CornersJsonModel
import app.layout.MatchParentSize
import app.layout.Orientation as OrientationJson
import app.layout.PaddingsJsonModel
import app.layout.PropertiesJsonModel
import app.layout.Size
import app.layout.SpecificSize as SpecificSizeJson
import app.layout3.BackgroundGradient
import app.layout3.ColorOverlay
import app.layout3.CornerRadii
import app.layout3.MatchParent
import app.layout3.OfferType
import app.layout3.Orientation
import app.layout3.Paddings
import app.layout3.Properties
import app.layout3.SpecificSize
import app.layout3.WrapContentSize
import app.paywall.json.BadgeJsonModel
import app.paywall.json.BillingContainerJsonModel
import app.paywall.json.BillingElementJsonModel
import app.paywall.json.BillingPartJsonModel
import app.paywall.json.ImageJsonModel
import app.paywall.json.JsonModel
import app.paywall.json.LazyTypeBase
import app.paywall.json.ListContainerJsonModel
import app.paywall.json.RowJsonModel
import app.paywall.json.ShowAllPlansJsonModel
import app.paywall.json.SpacerJsonModel
import app.paywall.json.TextFieldElementJsonModel
import app.paywall.json.TextFieldJsonModel
import app.paywall.json.TextRowJsonModel
import app.paywall.json.TrialInfoJsonModel
import billing.ui.BadgeElement
import billing.ui.BillingContainer
import billing.ui.BillingElement
import billing.ui.BillingPartElement
import billing.ui.FixedSpacer
import billing.ui.Image
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.Row
import billing.ui.ShowAllPlans
import billing.ui.TextField
import billing.ui.TextFieldElement
import billing.ui.TextRow
import billing.ui.TextRowElement
import billing.ui.TrialInfo
import billing.ui.TrialInfoElement
import kotlinx.serialization.SerializationException

/** A screen element of the paywall's JSON as its UI element. */
fun LazyTypeBase.mapTo(): Any? = when (this) {
    is TextFieldJsonModel -> TextField(propertiesJsonModel?.mapToProperties(), textField.mapToTextField())
    is TextRowJsonModel -> TextRow(
        properties?.mapToProperties(),
        textRowElement.let {
            // Copies the row's layout settings field by field and maps each of its text elements
            // in order through mapToTextField.
            TextRowElement(
                it.spacer, it.iconRes, it.iconVerticalAlignment, it.horizontalAlignment, it.verticalAlignment,
                it.elements.map { field -> field.mapToTextField() },
            )
        },
    )
    is ImageJsonModel -> Image(imageUrl, imageRes, height.mapToSize(), corners.mapToCorners(), showOnTop)
    is BillingContainerJsonModel -> BillingContainer(
        orientation.mapToOrientation(), spacer, showOnlyFirstElement, selectableElements,
        elements.map { it.mapToBillingElement() },
    )
    is ListContainerJsonModel -> ListContainer(
        spacer, propertiesJsonModel?.mapToProperties(), showDivider, elements.map { it.mapToLayoutElement() },
    )
    is TrialInfoJsonModel -> TrialInfo(
        properties?.mapToProperties(),
        elements.map { TrialInfoElement(it.spacer, it.title.mapToTextField(), it.description.mapToTextField()) },
    )
    is ShowAllPlansJsonModel -> ShowAllPlans(
        propertiesJsonModel?.mapToProperties(), width.mapToSize(), horizontalAlignment, textField.mapToTextField(),
    )
    else -> throw SerializationException("No paywall element for ${this::class.simpleName}")
}

/**
 * The text width goes through mapToSize, and the last constructor argument is always null from
 * this mapper.
 */
fun TextFieldElementJsonModel.mapToTextField(): TextFieldElement = TextFieldElement(
    text, textColor, selectedTextColor, selectedTextStyle, textStyle, textWidth.mapToSize(), textCrossed,
    uppercase, horizontalAlignment, weight, billingFieldType, null,
)

/**
 * Passes the four paddings positionally as top, bottom, start, end.
 */
fun PaddingsJsonModel.mapToPaddings(): Paddings = Paddings(top, bottom, start, end)

/**
 * Only the middle stop is optional; the start and end stops are always mapped.
 */
fun BackgroundGradientJsonModel.mapToGradient(): BackgroundGradient = BackgroundGradient(
    orientation.mapToOrientation(), start.mapToOverlay(), middle?.mapToOverlay(), end.mapToOverlay(),
)

/**
 * Copies percent and value unchanged.
 */
private fun ColorOverlayJsonModel.mapToOverlay(): ColorOverlay = ColorOverlay(percent, value)

/**
 * Maps by constant name with valueOf, which throws IllegalArgumentException if the layout
 * Orientation lacks a constant of that name, so both enums need matching names.
 */
private fun OrientationJson.mapToOrientation(): Orientation = Orientation.valueOf(name)

/**
 * The corners keep their order: top start, top end, bottom start, bottom end.
 */
private fun CornersJsonModel.mapToCorners(): CornerRadii = CornerRadii(topStart, topEnd, bottomStart, bottomEnd)

/**
 * A specific size keeps its pixels, and match parent becomes the shared MatchParent.instance. Any
 * other Size falls through to WrapContentSize.instance, so an unrecognised size degrades to wrap
 * content instead of throwing as mapTo does.
 */
private fun Size.mapToSize(): ScreenComposables = when (this) {
    is SpecificSizeJson -> SpecificSize(pixels)
    is MatchParentSize -> MatchParent.instance
    else -> WrapContentSize.instance
}

/**
 * Visibility is mapped by name into OfferType, with the same valueOf failure as orientation. A
 * missing gradient, corners or paddings stays null.
 */
private fun PropertiesJsonModel.mapToProperties(): Properties = Properties(
    OfferType.valueOf(visibility.name), backgroundGradient?.mapToGradient(), backgroundColor,
    corners?.mapToCorners(), paddings?.mapToPaddings(),
)

/**
 * A caption becomes a badge only when present, the second part is optional, and the last argument
 * is always null here.
 */
private fun BillingElementJsonModel.mapToBillingElement(): BillingElement = BillingElement(
    backgroundColor, strokeColor, corners?.mapToCorners(), caption?.mapToBadge(),
    firstPart.mapToPart(), secondPart?.mapToPart(), null,
)

/**
 * Paddings are required here, unlike in Properties. Items are mapped recursively through
 * mapToLayoutElement.
 */
private fun BillingPartJsonModel.mapToPart(): BillingPartElement = BillingPartElement(
    weight, paddings.mapToPaddings(), horizontalAlignment, items.map { it.mapToLayoutElement() },
)

/**
 * Used both for a billing element's caption and for a badge inside a part's item list.
 */
private fun BadgeJsonModel.mapToBadge(): BadgeElement =
    BadgeElement(properties?.mapToProperties(), textField.mapToTextField(), verticalAlignment)

/**
 * Rows nest: each child is mapped through this same function depth first. An unknown item class
 * throws with its simple class name.
 */
private fun JsonModel.mapToLayoutElement(): LayoutElement = when (this) {
    is BadgeJsonModel -> mapToBadge()
    is SpacerJsonModel -> FixedSpacer(size)
    is RowJsonModel -> Row(flowRow, flowRowSpacer, horizontalAlignment, verticalAlignment, elements.map { it.mapToLayoutElement() })
    else -> throw SerializationException("No paywall item for ${this::class.simpleName}")
}
