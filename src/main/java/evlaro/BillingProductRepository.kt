/*
 * Builds the paywall product list by joining backend product definitions with store product
 * details. fetchProducts reads the backend products and converts them and their nested upsells
 * into store query parameters. It then queries the store once for the main products and, only when
 * upsells exist, a second time for the upsells. Each backend product is matched to its store entry
 * by id. Backend products the store does not return are dropped, and the result is ordered by
 * ProductOrderComparator.
 */
package evlaro

import app.ui.slot.SlotMarker
import app.log.Logger
import app.paywall.model2.PaywallBillingProduct
import paywallmodel.PaywallChargeType
import paywallsource.SharedPaywallBillingProduct
import productmapping.ActionBar
import productsorting.ProductOrderComparator
import billing3.GetStoreProductParams
import app.billing3.ProductType
import storeclient.StoreClient

public class BillingProductRepository(
 public val storeClient:
 StoreClient,
 public val sharedPaywallBillingProduct: SharedPaywallBillingProduct
) :
    SlotMarker {
 public suspend fun fetchProducts(userBearerToken: String): List<StoreProductDetailsWithUpsells> {
  val paywallProducts =
   sharedPaywallBillingProduct
    .getPaywallProducts(
     userBearerToken =
     userBearerToken)

  Logger.debug(
   message =
    "Products from back: $paywallProducts")

  val requestProducts: List<GetStoreProductParams> =
   paywallProducts.map<PaywallBillingProduct, GetStoreProductParams>(
    transform =
     Companion::
      toBillingProduct)

  // Upsells from all products are pooled and deduplicated through a HashSet, which depends on
  // PaywallBillingProduct equality. The order of the resulting list is not defined.
  val upsells =
   paywallProducts.map(
    Companion::
     upsells)
   .flatten()
   .toHashSet()
   .map(
    Companion::
    toBillingProduct)

  val storeProducts =
   storeClient.getStoreProducts(
    products =
     requestProducts)

  // If the store returns two entries with the same id, associateBy keeps the last one.
  val productDetailsMap =
   storeProducts.associateBy { storeProduct ->
    storeProduct.id
   }

  val upsellsProducts =
   if (upsells.isEmpty()) {
    emptyList()
   }
   else {
    storeClient.getStoreProducts(
     products =
      upsells)
   }

  Logger.debug(
   message =
    "Products from store: $productDetailsMap")

  // Each product receives the whole pooled upsell store list, not only the store entries for its
  // own upsells.
  return paywallProducts
   .map<PaywallBillingProduct, StoreProductDetailsWithUpsells?>(
    transform =
     { product ->
      productDetailsMap[
       product.productId]
       ?.let { productDetails ->
        ActionBar.toProductWithUpsells(
         paywallProduct =
          product,
         storeProductDetails =
          productDetails,
         upsellStoreProducts =
          upsellsProducts)
       }
     })
   .filterNotNull()
   .sortedWith(
    comparator =
     ProductOrderComparator())
  }

 public companion object {
  private fun upsells(paywallProduct: PaywallBillingProduct): List<
   PaywallBillingProduct> = paywallProduct.upsells

  private fun toBillingProduct(paywallProduct: PaywallBillingProduct): GetStoreProductParams =
      GetStoreProductParams(
          id =
          paywallProduct.productId,
          type =
          when (paywallProduct.chargeType) {
              PaywallChargeType.OneTimePayment -> ProductType.InApp
              PaywallChargeType.Subscription -> ProductType.Subscription
              PaywallChargeType.Unknown -> ProductType.Unknown
          })
 }
}
