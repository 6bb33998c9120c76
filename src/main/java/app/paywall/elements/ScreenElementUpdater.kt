/*
 * Fits paywall layout elements to a list of purchase products and writes product ids into their
 * text fields. fitBillingContainers first grows or shrinks the billing containers until their
 * combined element count equals the product count, then hands out product ids in list order across
 * the containers. applyTextToElements sets one product id on every text-bearing element of a flat
 * list. applyTextsToScreen runs it separately over the main screen and the all-plans screen, and
 * selectProduct calls it with the picked or default product. Each step builds new lists and copies
 * rather than altering the given lists.
 */
package app.paywall.elements

import app.paywall.screen.PaywallScreenData
import app.purchase.product.PurchaseProductInfo
import billing.ui.BadgeElement
import billing.ui.BillingContainer
import billing.ui.BillingElement
import billing.ui.BillingFieldType as DurationUnit
import billing.ui.LayoutContainer
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.TrialInfo as PlanCycles
import billing.ui.Row as RowElement
import billing.ui.ShowAllPlans
import billing.ui.WeightSpacer as SpacerElement
import billing.ui.SpecialOffer
import billing.ui.TextColumn
import billing.ui.TextElement
import billing.ui.TextField as TextFieldElement
import billing.ui.TextRow as TextRowElement
import app.layout3.Orientation

object ScreenElementUpdater {

  fun fitBillingContainers(
    elements: List<Any?>,
    productInfos: List<PurchaseProductInfo>
  ): List<Any?> {

    val billingContainers = elements.filterIsInstance<BillingContainer>()
    val allBillingElementCount = billingContainers.sumOf { it.elements.size }
    // Example: five products and containers holding 2 and 1 elements give a missing count of 2; a
    // negative value means there are too many elements.
    val missingBillingElementCount = productInfos.size - allBillingElementCount
    val mutableElements = elements.toMutableList()

    when {
      missingBillingElementCount > 0 -> {
        // Only the last billing container grows; in the example its first element is copied twice.
        // If that container is empty, firstOrNull yields null and nothing is added, so some
        // products later stay unassigned.
        val billingContainerIndex = mutableElements.indexOfLast { it is BillingContainer }
        if (billingContainerIndex != -1) {
          val billingContainer = mutableElements[billingContainerIndex] as BillingContainer
          val elements = billingContainer.elements.toMutableList()
          elements.firstOrNull()
            ?.let { element ->
              repeat(missingBillingElementCount) {
                elements.add(
                  (element as BillingElement)
                    .copy()
                )
              }
              mutableElements[billingContainerIndex] = billingContainer.copy(elements = elements)
            }
        }
      }

      missingBillingElementCount < 0 -> {
        // Trimming walks from the end: with one product and two containers of 2 elements each, 3
        // must go, so the last container loses both and is removed, then the first loses one.
        var remainingToRemove = -missingBillingElementCount

        for (i in mutableElements.indices.reversed()) {
          if (remainingToRemove <= 0) break

          val container = mutableElements[i]
          if (container is BillingContainer) {
            val elements = container.elements.toMutableList()
            val removeCount = minOf(remainingToRemove, elements.size)
            repeat(removeCount) {
              elements.removeAt(elements.size - 1)
            }
            remainingToRemove -= removeCount

            if (elements.isEmpty()) {
              // Removing at i while walking downward leaves the lower indices that are still to be
              // visited unchanged.
              mutableElements.removeAt(i)
            } else {
              mutableElements[i] = container.copy(elements = elements)
            }
          }
        }
      }
    }

    // productIndex is shared by all containers, so ids go out in order: in the first example the
    // first container takes products 0 and 1, and the second takes 2, 3 and 4.
    var productIndex = 0
    return mutableElements.map { element ->
      if (element is BillingContainer && productIndex < productInfos.size) {
        val updatedBillingElements = element.elements.mapNotNull { billingElement ->
          if (productIndex < productInfos.size) {
            val productId = productInfos[productIndex].productId
            productIndex++
            (billingElement as BillingElement).copy(
              caption = billingElement.caption?.copy(textField = billingElement.caption.textField.copy(billingProductId = productId)),
              firstPart = billingElement.firstPart.copy(items = billingElement.firstPart.items.map { it.applyText(productId) }),
              secondPart = billingElement.secondPart?.let { secondPart ->
                val updatedItems = secondPart.items?.let { items ->
                  var itemsWithSpacer = items
                  // Non-horizontal layouts get a spacer in front of the first discount badge.
                  if (element.orientation != Orientation.Horizontal) {
                    // Only the first badge with field type DISCOUNT gets a spacer, inserted at its
                    // index so the badge shifts one place later.
                    val discountIndex = items.indexOfFirst {
                      it is BadgeElement && it.textField.billingFieldType == DurationUnit.DISCOUNT
                    }
                    if (discountIndex != -1) {
                      itemsWithSpacer = items.toMutableList().apply { add(discountIndex, SpacerElement()) }
                    }
                  }
                  itemsWithSpacer.map { it.applyText(productId) }
                }
                // A null item list becomes an empty one.
                secondPart.copy(items = updatedItems.orEmpty())
              },
              billingProductId = productId
            )
          } else null
        }
        element.copy(elements = updatedBillingElements)
      } else {
        element
      }
    }
  }

  /**
   * Recurses into rows so nested text and badges also get the id; all other element kinds are
   * returned unchanged.
   */
  private fun LayoutElement.applyText(text: String?): LayoutElement {
    return when (this) {
      is TextElement -> this.copy(textField = this.textField.copy(billingProductId = text))
      is BadgeElement -> this.copy(textField = this.textField.copy(billingProductId = text))
      is RowElement -> this.copy(elements = this.elements.map { it.applyText(text) })
      else -> this
    }
  }

  fun applyTextToElements(
    elements: List<Any?>,
    productInfo: PurchaseProductInfo?
  ): List<Any?> {
    // A null productInfo sets every id to null rather than keeping the old ones.
    return elements.map { element ->
      when (element) {
        is TextFieldElement -> element.copy(textField = element.textField.copy(billingProductId = productInfo?.productId))
        is SpecialOffer -> element.copy(textField = element.textField.copy(billingProductId = productInfo?.productId))
        is TextRowElement -> element.copy(
          textRow = element.textRow.copy(
            elements = element.textRow.elements.map { it.copy(billingProductId = productInfo?.productId) }
          )
        )

        is TextColumn -> element.copy(elements = element.elements.map { it.applyText(productInfo?.productId) })
        is ShowAllPlans -> element.copy(textField = element.textField.copy(billingProductId = productInfo?.productId))
        is ListContainer -> element.copy(
          elements = element.elements.map {
            it.applyText(productInfo?.productId)
          }
        )

        is PlanCycles -> {
          // Plan cycle texts are retargeted only when the product reports custom details;
          // otherwise the element keeps its existing ids.
          if(productInfo?.hasCustomDetails() == true) {
            element.copy(
              elements = element.elements.map {
                it.copy(
                  title = it.title.copy(billingProductId = productInfo.productId),
                  description = it.description.copy(billingProductId = productInfo.productId)
                )
              }
            )
          } else {
            element
          }
        }

        else -> element
      }
    }
  }

  fun applyTextsToScreen(
    screenDataModel: PaywallScreenData,
    productInfo: PurchaseProductInfo?,
    allPlansProductInfo: PurchaseProductInfo?
  ): PaywallScreenData {
    // The all-plans screen gets its own product, and a null allPlansScreen stays null.
    return screenDataModel.copy(
      elements = applyTextToElements(screenDataModel.elements, productInfo),
      allPlansScreen = screenDataModel.allPlansScreen?.copy(
        elements = applyTextToElements(
          screenDataModel.allPlansScreen.elements,
          allPlansProductInfo
        )
      )
    )
  }

  /**
   * The screen's texts for a picked product: the main screen's follow [product] (the default one while none is
   * picked), the all-plans screen's stay with [defaultProduct].
   */
  fun selectProduct(
    screenData: PaywallScreenData,
    product: PurchaseProductInfo?,
    defaultProduct: PurchaseProductInfo?
  ): PaywallScreenData = applyTextsToScreen(screenData, product ?: defaultProduct, defaultProduct)

}
