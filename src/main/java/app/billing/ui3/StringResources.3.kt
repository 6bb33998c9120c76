package app.billing.ui3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.billing.ui.AlignedTextElement
import billing.ui.BadgeElement
import billing.ui.BillingContainer
import billing.ui.BillingElement
import billing.ui.BillingPartElement
import app.billing.ui.BillingProductElement
import billing.ui.FixedSpacer
import billing.ui.FixedSpacerNode
import billing.ui.ImageElement
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.RowElement
import billing.ui.ShowAllPlans
import billing.ui.TextColumn
import billing.ui.TextElement
import billing.ui.TextFieldElement
import billing.ui.TextRowElement
import billing.ui.TrialInfo
import billing.ui.TrialInfoElement
import app.common.SharedValue
import app.layout3.CornerRadii
import app.layout3.Orientation
import app.paywall.json.AlignedTextJsonModel
import app.paywall.json.BadgeJsonModel
import app.paywall.json.BillingContainerJsonModel
import app.paywall.json.BillingElementJsonModel
import app.paywall.json.BillingPartJsonModel
import app.paywall.json.FixedSpacerJsonModel
import app.paywall.json.ImageJsonModel
import app.paywall.json.ListContainerJsonModel
import app.paywall.json.OrientationJsonModel
import app.paywall.json.PaywallElementJsonModel
import app.paywall.json.RowJsonModel
import app.paywall.json.ShowAllPlansJsonModel
import app.paywall.json.SpacerJsonModel
import app.paywall.json.TextColumnJsonModel
import app.paywall.json.TextFieldElementJsonModel
import app.paywall.json.TextJsonModel
import app.paywall.json.TextRowElementJsonModel
import app.paywall.json.TrialInfoJsonModel
import app.support.MessageFormatting
import app.theme.LocalAppTheme
import app.ui.background.OverlayBackground
import app.ui.overlay.Onboarding2Root
import app.ui.sheet.ColorOverlayBackground

@JvmField
var sharedValue: SharedValue? = null

/**
 * Rows convert their children recursively, depth first, keeping child order.
 */
fun convertNode(model: BillingElementJsonModel): LayoutElement {
    return when (model) {
        is TextJsonModel -> TextElement(model.textField.toDisplayItem())
        is SpacerJsonModel -> FixedSpacer(model.size)
        is RowJsonModel -> RowElement(
            flowRow = model.flowRow,
            flowRowSpacer = model.flowRowSpacer,
            horizontalAlignment = model.horizontalAlignment.toAlignment(),
            verticalAlignment = model.verticalAlignment.toVerticalAlignment(),
            elements = model.elements.map { child -> convertNode(child) },
        )
        is BadgeJsonModel -> BadgeElement(
            properties = model.properties?.toBillingProduct(),
            textField = model.textField.toDisplayItem(),
            verticalAlignment = model.verticalAlignment.toVerticalAlignment(),
        )
    }
}

// Throws if [start, end] is not a valid range within a collection of the given size.
fun checkIndexRange(start: Int, end: Int, size: Int) {
    // end may equal size, so this checks a half-open range; start == end is an empty, valid range.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    MessageFormatting.formatLenient(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start,
                    )
                } else {
                    indexErrorMessage(end, "end index", size)
                }
            } else {
                indexErrorMessage(start, "start index", size)
            },
        )
    }
}

fun unitDensity(): Density {
    // Density 1 and font scale 1: one dp is one pixel and one sp is one dp.
    return Density(1.0f, 1.0f)
}

fun convertSpec(model: BillingPartJsonModel): BillingPartElement {
    return BillingPartElement(
        weight = model.weight,
        paddings = model.paddings.mapPrice(),
        horizontalAlignment = model.horizontalAlignment.toAlignment(),
        items = model.items.map { item -> convertNode(item) },
    )
}

fun isSingleByte(value: Byte): Boolean {
    // Byte is signed, so this holds exactly for 0x00 to 0x7F; any byte with the high bit set is
    // negative.
    return value >= 0
}

// Overlay whose content slides in vertically and closes either on request or on dismissal.
@Composable
fun ContentVisibility(
    background: OverlayBackground = ColorOverlayBackground(LocalAppTheme.current.colors.scrim),
    dismissible: Boolean = true,
    closeRequested: Boolean = false,
    onVisibilityChanged: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current

    val contentVisible = remember { mutableStateOf(false) }

    val closing = remember { mutableStateOf(false) }

    val targetTranslationY = remember { mutableFloatStateOf(0f) }

    val animationDuration = remember { mutableIntStateOf(0) }

    val animatedTranslationY = animateFloatAsState(
        targetValue = targetTranslationY.floatValue,
        animationSpec = tween(durationMillis = animationDuration.intValue),
        label = "translationYAnimation",
    )

    val contentHeight = remember { mutableIntStateOf(0) }

    // A close request is one-way: nothing here sets contentVisible back to true or closing back to
    // false.
    if (closeRequested) {
        contentVisible.value = false
        closing.value = true
    }

    Onboarding2Root(
        {
            contentVisible.value = false
            closing.value = true
        },
        dismissible,
        dismissible,
        background,
        j1.a.K,
    ) {
        Box(
            modifier = Modifier
                .onSizeChanged { size -> contentHeight.intValue = size.height }
                .graphicsLayer { translationY = animatedTranslationY.value }
        ) {
            content()
        }

        // Keyed on height too, so a resize recomputes both the duration and the hidden offset.
        LaunchedEffect(contentVisible.value, contentHeight.intValue) {
            // Duration tracks content height at 1 ms per dp: 400 px at density 2 is 200 dp, so a
            // 200 ms tween.
            animationDuration.intValue = with(density) { contentHeight.intValue.toDp().value.toInt() }
            // Target is 0 while shown and the full content height otherwise, so hidden content
            // sits exactly one height below its resting place.
            targetTranslationY.floatValue =
                if (contentVisible.value && !closing.value) 0f else contentHeight.intValue.toFloat()
        }
    }

    // Shown code only ever sets closing to true, so this fires the callback at most once, as soon
    // as closing starts rather than after the slide finishes.
    LaunchedEffect(closing.value) {
        if (closing.value) {
            onVisibilityChanged?.invoke()
        }
    }

    // Runs once per entry into composition and is the only place that makes the content visible.
    LaunchedEffect(Unit) {
        contentVisible.value = true
    }
}

fun convertElement(model: PaywallElementJsonModel): BillingElement {
    return when (model) {
        is ImageJsonModel -> model.corners.let { corners ->
            ImageElement(
                model.url,
                model.contentDescription,
                model.size.toShapeStyle(),
                CornerRadii(corners.topStart, corners.topEnd, corners.bottomStart, corners.bottomEnd),
                model.clipToBounds,
            )
        }
        is TextFieldElementJsonModel -> TextFieldElement(
            model.properties?.toBillingProduct(),
            model.textField.toDisplayItem(),
        )
        is AlignedTextJsonModel -> AlignedTextElement(
            model.properties?.toBillingProduct(),
            model.size.toShapeStyle(),
            model.horizontalAlignment.toAlignment(),
            model.textField.toDisplayItem(),
        )
        is TextRowElementJsonModel -> TextRowElement(
            model.properties?.toBillingProduct(),
            model.textRow.toTextRow(),
        )
        is TextColumnJsonModel -> TextColumn(
            model.properties?.toBillingProduct(),
            model.spacing,
            model.texts.map { text -> text.toDisplayItem() },
        )
        is FixedSpacerJsonModel -> FixedSpacerNode(model.size)
        is ShowAllPlansJsonModel -> ShowAllPlans(
            model.textField.toDisplayItem(),
            model.paddings.mapPrice(),
            model.properties?.toBillingProduct(),
            model.size.toShapeStyle(),
        )
        is BillingContainerJsonModel -> BillingContainer(
            when (model.orientation) {
                // This when has no else branch, so a new OrientationJsonModel constant must be
                // mapped here before it compiles.
                OrientationJsonModel.VERTICAL -> Orientation.Vertical
                OrientationJsonModel.HORIZONTAL -> Orientation.Horizontal
            },
            model.spacing,
            model.scrollable,
            model.equalWidth,
            model.products.map { product ->
                BillingProductElement(
                    product.productId,
                    product.title,
                    product.corners?.let { corners ->
                        CornerRadii(corners.topStart, corners.topEnd, corners.bottomStart, corners.bottomEnd)
                    },
                    product.badge?.let { badge ->
                        BadgeElement(
                            properties = badge.properties?.toBillingProduct(),
                            textField = badge.textField.toDisplayItem(),
                            verticalAlignment = badge.verticalAlignment.toVerticalAlignment(),
                        )
                    },
                    convertSpec(product.part),
                    product.selectedPart?.let { part -> convertSpec(part) },
                    null,
                )
            },
        )
        is ListContainerJsonModel -> ListContainer(
            model.spacing,
            model.properties?.toBillingProduct(),
            model.showBullets,
            model.rows.map { row -> row.toTextRow() },
        )
        is TrialInfoJsonModel -> TrialInfo(
            model.properties?.toBillingProduct(),
            model.steps.map { step ->
                TrialInfoElement(step.day, step.title.toDisplayItem(), step.subtitle.toDisplayItem())
            },
        )
    }
}

fun indexErrorMessage(index: Int, description: String, size: Int): String {
    if (index < 0) {
        return MessageFormatting.formatLenient("%s (%s) must not be negative", description, index)
    }
    // A negative index is reported before size is checked. Otherwise a negative size throws
    // IllegalArgumentException here, so checkIndexRange then throws that instead of
    // IndexOutOfBoundsException.
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return MessageFormatting.formatLenient(
        "%s (%s) must not be greater than size (%s)",
        description,
        index,
        size,
    )
}
