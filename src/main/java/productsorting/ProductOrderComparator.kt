package productsorting

import evlaro.StoreProductDetailsWithUpsells

/** Orders paywall products by their position; products without one come last. */
class ProductOrderComparator : Comparator<StoreProductDetailsWithUpsells> {
    override fun compare(a: StoreProductDetailsWithUpsells, b: StoreProductDetailsWithUpsells): Int =
        compareValues(a.paywallProduct.position ?: Int.MAX_VALUE, b.paywallProduct.position ?: Int.MAX_VALUE)
}
