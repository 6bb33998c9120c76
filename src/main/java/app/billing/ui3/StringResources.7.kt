package app.billing.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.modifierLocalMapOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.layout.MatchParentSize
import app.layout.Size
import app.layout.SpecificSize
import app.layout.VerticalAlignment
import app.layout.WrapContentSize
import app.purchase.product.PurchaseProductInfo
import insets.toPaddingValues
import modifiers.applySize
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import billing.ui.TextFieldData
import billing.ui.TrialInfo
import billing3.SubscriptionProductDetails
import app.billing.ui.ScreenComposables
import theme.LocalDimensions
import theme.LocalImages
import theme.LocalPaywallColors
import trial.TrialPeriod
import app.ui8.FileUtils

abstract class StringResources {

    companion object {
        @JvmStatic
        fun toVerticalAlignment(verticalAlignment: VerticalAlignment): app.layout3.VerticalAlignment {
            return when (verticalAlignment) {
                VerticalAlignment.Top -> app.layout3.VerticalAlignment.Top
                VerticalAlignment.Center -> app.layout3.VerticalAlignment.Center
                VerticalAlignment.Bottom -> app.layout3.VerticalAlignment.Bottom
            }
        }

        // Packs a text range: start in the high 32 bits, end in the low 32 bits
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // The end is masked to 32 bits so it cannot overwrite the start; for example,
            // packRange(2, 5) gives 0x0000000200000005.
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun toShapeStyle(size: Size): ScreenComposables {
            // The when must be exhaustive, so a new Size subtype fails to compile until it is
            // mapped here.
            return when (size) {
                is WrapContentSize -> app.layout3.WrapContentSize
                is MatchParentSize -> app.layout3.MatchParent
                is SpecificSize -> app.layout3.SpecificSize(value = size.pixels)
            }
        }

        @Composable
        @JvmStatic
        fun renderBillingItem(
            count: Int?,
            icon: DrawableResource,
            spacing: Int,
            title: TextFieldData,
            description: TextFieldData,
            billingItems: Map<String, PurchaseProductInfo>,
            heightState: MutableState<IntSize>?,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The icon is decorative, so it has no content description.
                Image(painter = painterResource(icon), contentDescription = null)

                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    BillingItemText(
                        element = title,
                        billingItems = billingItems,
                        list = count?.let { listOf(it) },
                    )
                    Spacer(modifier = Modifier.height(spacing.dp))
                    // Keyed on heightState so the callback follows the state it writes to; with a
                    // null state it does nothing.
                    val onDescriptionSized = remember(heightState) {
                        { size: IntSize -> heightState?.value = size }
                    }
                    BillingItemText(
                        element = description,
                        billingItems = billingItems,
                        modifier = Modifier.onSizeChanged(onDescriptionSized),
                    )
                }
            }
        }

        @JvmStatic
        fun mergeBits(value: Int, bits: Int, mask: Int): Int {
            // Bits inside mask come from bits and the rest from value; for example, value 0b1010,
            // bits 0b0101 and mask 0b0011 give 0b1001.
            return (value and mask.inv()) or (bits and mask)
        }

        @Composable
        @JvmStatic
        fun renderTrialInfo(
            trialInfo: TrialInfo,
            paddings: PaddingValues = PaddingValues(),
            billingItems: Map<String, PurchaseProductInfo>,
        ) {
            // Both heights start at zero and are filled in by onSizeChanged after the first
            // layout. Until then both track boxes are only the top inset tall.
            val contentHeight = remember { mutableStateOf(IntSize(0, 0)) }

            val lastStepHeight = remember { mutableStateOf(IntSize(0, 0)) }

            // The outer paddings sit outside the size given by trialInfo.size.
            Box(modifier = Modifier.padding(paddings).applySize(trialInfo.size)) {
                val insets = toPaddingValues(LocalDimensions.current.contentInsets)
                val density = LocalDensity.current
                val topInset = insets.calculateTopPadding()

                // Track behind the step icons: a plain bar above the last step and a gradient over the last step
                Box(
                    modifier = Modifier
                        .width(16.dp)
                        .height(with(density) { contentHeight.value.height.toDp() } + topInset)
                ) {
                    // The plain bar stops where the last step begins; the gradient box below
                    // covers the rest.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                with(density) { contentHeight.value.height.toDp() } + topInset -
                                    with(density) { lastStepHeight.value.height.toDp() }
                            )
                            .clip(RoundedCornerShape(8))
                            .background(LocalPaywallColors.current.trialTrack)
                    )

                    // Aligned to the bottom, this box is the last step's height plus the top
                    // inset, so it overlaps the bar by that inset.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(with(density) { lastStepHeight.value.height.toDp() } + topInset)
                            .background(
                                brush = Brush.verticalGradient(
                                    0.0f to LocalPaywallColors.current.trialGradientStart,
                                    0.5f to LocalPaywallColors.current.trialGradientMiddle,
                                    0.95f to LocalPaywallColors.current.trialGradientEnd,
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }

                // No key is needed, since contentHeight is itself remembered and never replaced.
                val onContentSized = remember {
                    { size: IntSize -> contentHeight.value = size }
                }
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(insets)
                        .onSizeChanged(onContentSized)
                ) {
                    trialInfo.steps.forEachIndexed { index, item ->
                        val trialPeriod = (billingItems[item.title.productId]?.priceInfo as? SubscriptionProductDetails)
                            ?.trialPeriod
                            ?: TrialPeriod(FileUtils.of(0, 0), 0)
                        val days = trialPeriod.days
                        // Day shown in the badge: none on the first step, shifted back on the second, the full trial on the third
                        val count = when (index) {
                            // With a 7-day trial this gives 5, with a 3-day trial 2 and with a
                            // 1-day trial 0; trials of three days or less step back one day
                            // instead of two.
                            1 -> if (days <= 3) days - 1 else days - 2
                            2 -> days
                            else -> null
                        }
                        // Steps after the third reuse the start icon.
                        val icon = when (index) {
                            0 -> LocalImages.current.trialStartIcon
                            1 -> LocalImages.current.trialReminderIcon
                            2 -> LocalImages.current.trialEndIcon
                            else -> LocalImages.current.trialStartIcon
                        }
                        renderBillingItem(
                            count = count,
                            icon = icon,
                            spacing = item.spacing,
                            title = item.title,
                            description = item.description,
                            billingItems = billingItems,
                            heightState = if (index == trialInfo.steps.size - 1) lastStepHeight else null,
                        )
                        // Gaps go only between steps, and they count toward the measured content
                        // height the track follows.
                        if (index < trialInfo.steps.size - 1) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun <T> singleLocalMapOf(entry: Pair<ModifierLocal<T>, T>): ModifierLocalMap {
            return modifierLocalMapOf(entry)
        }
    }
}
