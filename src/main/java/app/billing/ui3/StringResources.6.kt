package app.billing.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import billing.PeriodUnit
import app.purchase.product.PurchaseProductInfo
import billing3.SubscriptionProductDetails
import elements.BillingFieldType
import billing.ui.TextFieldData
import formats.countWithUnitFormat
import localization.localizeKey
import localization.localizedPlural
import localization.localizedString
import resources.Res.string as Strings
import resources.day
import resources.days
import resources.lifetimeDuration
import resources.lifetimePeriod
import resources.month
import resources.months
import resources.percentOff
import resources.week
import resources.weeks
import resources.year
import resources.years
import styling.ElementDecoration
import styling.TextAlignment
import styling.TextStyleType
import theme.LocalTypographyScale
import uiutils.formatPrice
import uiutils.layoutModifier
import uiutils.withDecoration

/**
 * Draws the text of [element]. When the element refers to an entry of [billingItems] that has a
 * duration, the text is resolved from that entry's billing data (price, duration, discount)
 * according to the element's billing field type.
 */
@Composable
public fun BillingItemText(
  element: TextFieldData,
  billingItems: Map<String, PurchaseProductInfo>,
  modifier: Modifier = Modifier,
  padding: PaddingValues = PaddingValues(),
  decoration: ElementDecoration? = null,
  formatArgs: List<Any>? = null,
) {
  val item = billingItems[element.billingItemId]
  val text = element.text
  val duration = item?.duration
  // Without an item or a duration, no billing field is resolved and the element's own text is
  // used.
  var label = if (item == null || duration == null) {
    text
  } else {
    val discountText = item.discountText
    val discountPercent = item.discountPercent
    // Percentage from the billing item, or else the digits of its discount text (zero counts as none).
    val percent = discountPercent
        ?: discountText?.filter { it.isDigit() }?.toIntOrNull()?.takeIf { it != 0 }
    val product = item.product
    val price = product.priceDetails.amount
    when (element.billingFieldType) {
      // Passes only the count to the element's string resource and leaves out the unit.
      BillingFieldType.DURATION_AMOUNT -> stringResource(element, duration.amount.toInt())
      BillingFieldType.DURATION -> {
        val count = duration.amount.toInt()
        formatTextOrDefault(
          element,
          when (duration.unit) {
            PeriodUnit.DAY -> localizedPlural(Strings.days, count, count)
            PeriodUnit.WEEK -> localizedPlural(Strings.weeks, count, count)
            PeriodUnit.MONTH -> localizedPlural(Strings.months, count, count)
            PeriodUnit.YEAR -> localizedPlural(Strings.years, count, count)
            PeriodUnit.LIFETIME -> localizedString(Strings.lifetimeDuration)
            else -> ""
          },
        )
      }
      BillingFieldType.ORIGINAL_PRICE -> percent?.let {
        // The original price is the current price raised by the percentage, price × (1 + percent /
        // 100); for example, 20 off a price of 10.00 gives 12.00.
        val original = product.priceDetails.copy(amount = it / 100f * price + price)
        formatTextOrDefault(element, formatPrice(original.amount, original.currency))
      } ?: ""
      BillingFieldType.PRICE -> {
        val details = product.priceDetails
        formatTextOrDefault(element, formatPrice(details.amount, details.currency))
      }
      BillingFieldType.PERIOD -> {
        val count = duration.amount.toInt()
        formatTextOrDefault(
          element,
          when (duration.unit) {
            // A single unit uses the standalone unit string with no number. Other counts combine
            // the number with the plural unit through the shared count format.
            PeriodUnit.DAY -> if (count == 1) {
              localizedString(Strings.day)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.days, count, count))
            }
            PeriodUnit.WEEK -> if (count == 1) {
              localizedString(Strings.week)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.weeks, count, count))
            }
            PeriodUnit.MONTH -> if (count == 1) {
              localizedString(Strings.month)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.months, count, count))
            }
            PeriodUnit.YEAR -> if (count == 1) {
              localizedString(Strings.year)
            } else {
              localizedString(countWithUnitFormat(), count, localizedPlural(Strings.years, count, count))
            }
            PeriodUnit.LIFETIME -> localizedString(Strings.lifetimePeriod)
            else -> ""
          },
        )
      }
      BillingFieldType.ORIGINAL_UNIT_PRICE -> percent?.let {
        val original = product.priceDetails.copy(amount = it / 100f * price + price)
        val dailyPrice = toDaysFraction(duration, original.amount)
        // Scales the daily price to the item's display unit.
        val unitPrice = when (item.displayUnit) {
          PeriodUnit.DAY -> dailyPrice
          PeriodUnit.WEEK -> dailyPrice * 7
          // A month is scaled as 28 days and a year as 365. Any other display unit gives a unit
          // price of 0.
          PeriodUnit.MONTH -> dailyPrice * 28
          PeriodUnit.YEAR -> dailyPrice * 365
          else -> 0f
        }
        formatTextOrDefault(element, formatPrice(unitPrice, original.currency))
      } ?: ""
      BillingFieldType.ORIGINAL_PRICE_LABEL -> percent?.let {
        formatTextOrDefault(
          element,
          formatDurationLabel(
            product.priceDetails.copy(amount = it / 100f * price + price),
            duration,
            item.displayUnit,
          ),
        )
      } ?: ""
      BillingFieldType.PRICE_LABEL ->
          formatTextOrDefault(element, formatDurationLabel(product.priceDetails, duration, item.displayUnit))
      // Only shown when a percent was found. The item's discount text is used as-is, and the
      // formatted percentage is used only when there is no such text.
      BillingFieldType.DISCOUNT -> percent?.let {
        formatTextOrDefault(
          element,
          discountText ?: localizedString(Strings.percentOff, discountPercent ?: 0),
        )
      } ?: ""
      // The period comes from the product itself, not from the item's duration. Products that are
      // not subscriptions render empty.
      BillingFieldType.SUBSCRIPTION_PERIOD ->
          (product as? SubscriptionProductDetails)?.period?.let { period ->
            stringResource(element, period.count)
          } ?: ""
      BillingFieldType.LOCALIZED_TEXT -> text.localizeKey()
      else -> text
    }
  }
  // A label equal to the raw text is treated as a localization key and formatted with formatArgs.
  // This covers a missing item or duration and the fallback branch, but also any resolved value
  // that happens to equal the text.
  if (label == text) {
    label = text.localizeKey(*(formatArgs?.toTypedArray() ?: arrayOf()))
  }
  // Branches that resolve to an empty string draw nothing at all. Examples are the price fields
  // without a discount percent, an unknown period unit and a non-subscription product.
  if (label.isNotEmpty()) {
    val textModifier = modifier.then(layoutModifier(element.layout)).padding(padding).withDecoration(decoration)
    // Uppercasing happens after localization, so the translated text is what gets uppercased.
    if (element.uppercase) {
      label = label.uppercase()
    }
    val style = when (element.textStyle) {
      TextStyleType.DISPLAY_REGULAR -> LocalTypographyScale.current.displayRegular
      TextStyleType.DISPLAY_MEDIUM -> LocalTypographyScale.current.displayMedium
      TextStyleType.DISPLAY_SEMI_BOLD -> LocalTypographyScale.current.displaySemiBold
      TextStyleType.DISPLAY_BOLD -> LocalTypographyScale.current.displayBold
      TextStyleType.HEADLINE_REGULAR -> LocalTypographyScale.current.headlineRegular
      TextStyleType.HEADLINE_MEDIUM -> LocalTypographyScale.current.headlineMedium
      TextStyleType.HEADLINE_SEMI_BOLD -> LocalTypographyScale.current.headlineSemiBold
      TextStyleType.HEADLINE_BOLD -> LocalTypographyScale.current.headlineBold
      TextStyleType.TITLE_REGULAR -> LocalTypographyScale.current.titleRegular
      TextStyleType.TITLE_MEDIUM -> LocalTypographyScale.current.titleMedium
      TextStyleType.TITLE_SEMI_BOLD -> LocalTypographyScale.current.titleSemiBold
      TextStyleType.TITLE_BOLD -> LocalTypographyScale.current.titleBold
      TextStyleType.SUBTITLE_REGULAR -> LocalTypographyScale.current.subtitleRegular
      TextStyleType.SUBTITLE_MEDIUM -> LocalTypographyScale.current.subtitleMedium
      TextStyleType.SUBTITLE_SEMI_BOLD -> LocalTypographyScale.current.subtitleSemiBold
      TextStyleType.SUBTITLE_BOLD -> LocalTypographyScale.current.subtitleBold
      TextStyleType.BODY_REGULAR -> LocalTypographyScale.current.bodyRegular
      TextStyleType.BODY_MEDIUM -> LocalTypographyScale.current.bodyMedium
      TextStyleType.BODY_SEMI_BOLD -> LocalTypographyScale.current.bodySemiBold
      TextStyleType.BODY_BOLD -> LocalTypographyScale.current.bodyBold
      TextStyleType.LABEL_REGULAR -> LocalTypographyScale.current.labelRegular
      TextStyleType.LABEL_MEDIUM -> LocalTypographyScale.current.labelMedium
      TextStyleType.LABEL_SEMI_BOLD -> LocalTypographyScale.current.labelSemiBold
      TextStyleType.LABEL_BOLD -> LocalTypographyScale.current.labelBold
      TextStyleType.CAPTION_REGULAR -> LocalTypographyScale.current.captionRegular
      TextStyleType.CAPTION_MEDIUM -> LocalTypographyScale.current.captionMedium
      TextStyleType.CAPTION_SEMI_BOLD -> LocalTypographyScale.current.captionSemiBold
      TextStyleType.CAPTION_BOLD -> LocalTypographyScale.current.captionBold
    }
    // The color comes from the element's hex string.
    val color = parseHexColor(element.color)
    val textDecoration = if (element.strikethrough) TextDecoration.LineThrough else TextDecoration.None
    val textAlign = when (element.alignment) {
      TextAlignment.START -> TextAlign.Start
      TextAlignment.CENTER -> TextAlign.Center
      TextAlignment.END -> TextAlign.End
    }
    Text(
      text = label,
      modifier = textModifier,
      color = color,
      textDecoration = textDecoration,
      textAlign = textAlign,
      style = style,
    )
  }
}
