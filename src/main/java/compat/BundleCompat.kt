package compat

import app.product.ProductInfo
import app.product2.ProductRecord
import app.shoppinglist.entity.ShoppingListMeasureEntity

/** Converters that `app.flow.internal.FlowMapper` maps product accesses and shopping list amounts through. */
object BundleCompat {
    /** A product access as its stored row (a new row: id 0; the row's label column holds the expiry). */
    fun toProductEntity(product: ProductInfo): ProductRecord =
        ProductRecord(0L, product.productType, product.expiresAt, product.source)

    /** A shopping list item's amount as the ingredient model shows it (one class serves both). */
    fun toShoppingListMeasure(measure: ShoppingListMeasureEntity): ShoppingListMeasureEntity = measure
}
