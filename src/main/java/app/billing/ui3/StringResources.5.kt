package app.billing.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.billing.components.AnimatedToggleBox
import app.billing.components.applyStyleModifier
import app.billing.components.clickableNoIndication
import app.billing.components.toLayoutModifier
import app.billing.image.IconButtonWithBadge
import app.billing.text.QuizText
import app.cache.CachedValue
import app.elements.BoxElement
import app.layout.PaddingsJsonModel
import app.layout.PropertiesJsonModel
import app.layout3.BillingTextStyle
import app.layout3.CornerRadii
import app.layout3.ElementProperties
import app.layout3.OfferType
import app.layout3.Paddings
import app.util.toPaddingValues
import theme.ThemeProvider

object StringResources {
    @JvmField
    var cachedValue: CachedValue? = null

    /**
     * Start maps to left and end maps to right, whatever the layout direction.
     */
    fun mapPrice(u: PaddingsJsonModel): Paddings {
        return Paddings(
            top = u.top, bottom = u.bottom,
            left = u.start, right = u.end
        )
    }

    fun toBillingProduct(z: PropertiesJsonModel): ElementProperties {
        // This when has no else, so adding a VisibilityJsonModel value will not compile until it
        // is mapped here.
        val offerType = when (z.visibility) {
            app.layout.PropertiesJsonModel.VisibilityJsonModel.Default -> OfferType.Default
            app.layout.PropertiesJsonModel.VisibilityJsonModel.TrialVisible -> OfferType.TrialVisible
            app.layout.PropertiesJsonModel.VisibilityJsonModel.NonTrialVisible -> OfferType.NonTrialVisible
            app.layout.PropertiesJsonModel.VisibilityJsonModel.OneTimePurchase -> OfferType.OneTimePurchase
        }

        // A missing gradient, corner set or padding stays null instead of getting a default.
        val backgroundGradient = z.backgroundGradient?.let { toSpecModel(it) }

        val background = z.backgroundColor

        // The radii are passed by position, so this order must match CornerRadii's parameters.
        val corners =
            z.corners?.let { CornerRadii(it.topStart, it.topEnd, it.bottomStart, it.bottomEnd) }

        val padding = z.paddings?.let { mapPrice(it) }

        return ElementProperties(
            visibility =  offerType,
            backgroundGradient = backgroundGradient,
            backgroundColor = background,
            corners = corners,
            paddings = padding
        )
    }

    /**
     * The layout modifier comes first and the style last, and the height never drops below 48dp
     * even when the layout asks for less.
     */
    @Composable
    fun PurchaseListItem(element: BoxElement, billingItems: Map<*, *>) {
        Box(
            modifier = Modifier
                .then(element.layout.toLayoutModifier())
                .heightIn(min = 48.dp)
                .applyStyleModifier(element.properties)
        ) {
            val paddingValues = element.paddings.toPaddingValues()

            BillingItemText(
                element = element.content,
                billingItems = billingItems,
                modifier = Modifier.align(Alignment.Center),
                paddingValues = paddingValues
            )
        }
    }

    /**
     * Every TextStyle2 value maps to the BillingTextStyle of the same name. There is no else, so a
     * new style will not compile until it is added here.
     */
    fun toTextStyle(e0: app.layout.TextStyle2): BillingTextStyle = when (e0) {
        app.layout.TextStyle2.H3 -> BillingTextStyle.H3
        app.layout.TextStyle2.H3Compact -> BillingTextStyle.H3Compact
        app.layout.TextStyle2.H4 -> BillingTextStyle.H4
        app.layout.TextStyle2.H4Bold -> BillingTextStyle.H4Bold
        app.layout.TextStyle2.BodyLBold -> BillingTextStyle.BodyLBold
        app.layout.TextStyle2.BodyLSemiBold -> BillingTextStyle.BodyLSemiBold
        app.layout.TextStyle2.BodyLMedium -> BillingTextStyle.BodyLMedium
        app.layout.TextStyle2.BodyLRegular -> BillingTextStyle.BodyLRegular
        app.layout.TextStyle2.BodyMBold -> BillingTextStyle.BodyMBold
        app.layout.TextStyle2.BodyMBoldCompact -> BillingTextStyle.BodyMBoldCompact
        app.layout.TextStyle2.BodyMMedium -> BillingTextStyle.BodyMMedium
        app.layout.TextStyle2.BodyMRegular -> BillingTextStyle.BodyMRegular
        app.layout.TextStyle2.BodySBold -> BillingTextStyle.BodySBold
        app.layout.TextStyle2.BodySBoldCompact -> BillingTextStyle.BodySBoldCompact
        app.layout.TextStyle2.BodySMedium -> BillingTextStyle.BodySMedium
        app.layout.TextStyle2.BodySRegular -> BillingTextStyle.BodySRegular
        app.layout.TextStyle2.BodySRegularCompact -> BillingTextStyle.BodySRegularCompact
        app.layout.TextStyle2.CaptionBold -> BillingTextStyle.CaptionBold
        app.layout.TextStyle2.CaptionSemiBold -> BillingTextStyle.CaptionSemiBold
        app.layout.TextStyle2.CaptionMedium -> BillingTextStyle.CaptionMedium
        app.layout.TextStyle2.CaptionMediumCompact -> BillingTextStyle.CaptionMediumCompact
        app.layout.TextStyle2.CaptionRegular -> BillingTextStyle.CaptionRegular
        app.layout.TextStyle2.CaptionXSSemiBold -> BillingTextStyle.CaptionXSSemiBold
        app.layout.TextStyle2.CaptionXSMedium -> BillingTextStyle.CaptionXSMedium
        app.layout.TextStyle2.CaptionXSRegular -> BillingTextStyle.CaptionXSRegular
        app.layout.TextStyle2.CaptionXSRegularSpacing -> BillingTextStyle.CaptionXSRegularSpacing
        app.layout.TextStyle2.Caption13SemiBold -> BillingTextStyle.Caption13SemiBold
        app.layout.TextStyle2.Caption13Medium -> BillingTextStyle.Caption13Medium
    }


    @Composable
    fun ProductCard(
        modifier: Modifier = Modifier,
        name: String,
        description: String,
        leadingIcon: Any? = null,
        isHighlighted: Boolean = true,
        isSelected: Boolean = false,
        enabled: Boolean = true,
        onClick: (Any?) -> Unit
    ) {
        val colors = ThemeProvider.LocalThemeColors.current.contentColors

        val shape = RoundedCornerShape(24.dp)

        // The target ignores isSelected, so this only animates when the theme's Shade1 changes.
        // Selection itself switches the border on and off with no transition.
        val strokeColor by animateColorAsState(
            targetValue = colors.Shade1,
            animationSpec = tween(
                durationMillis = 100
            ),
            label = "strokeColor"
        )

        // Clipping before the background keeps the fill inside the rounded shape. The border uses
        // the same shape, so it follows the same corners.
        val finalModifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.Shade3)
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 2.dp,
                        color = strokeColor,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )

        // Alpha comes after background and border in the chain, so a disabled card fades only its
        // contents. The card surface and its border stay opaque.
        val alpha = if (enabled) 1f else 0.5f

        Row(
            modifier = finalModifier
                .clickableNoIndication {
                    // The click still lands when disabled but is dropped here. The card's name is
                    // the value handed to onClick.
                    if (enabled) onClick(name)
                }
                .padding(start = 16.dp, top = 15.dp, end = 25.dp, bottom = 15.dp)
                .alpha(alpha),
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (leadingIcon != null) {
                IconButtonWithBadge(
                    icon = leadingIcon,
                    modifier = Modifier
                        .width(80.dp)
                        .clip(RoundedCornerShape(24.dp)),
                    scaleType = ContentScale.Crop,
                )
            }

            // Weight 1f gives the text all the width the icon and toggle leave over.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 9.dp, top = 6.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                QuizText(
                    text = name,
                    color = colors.Shade1,
                    style = ThemeProvider.LocalTypography.current.bodySBold,
                )
                // An empty description adds no second line, so the 4dp gap is not reserved either.
                if (description.isNotEmpty()) {
                    QuizText(
                        text = description,
                        color = colors.Shade1,
                        style = ThemeProvider.LocalTypography.current.bodySRegular,
                    )
                }

            }

            // The toggle only shows its checked state. Its click goes through the same enabled
            // check as the card.
            if (isHighlighted) {
                AnimatedToggleBox(
                    onClick = { if (enabled) onClick(name) },
                    isChecked = isSelected
                )
            }

        }
    }
}
