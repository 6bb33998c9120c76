package app.mapping

import app.state2.Product
import store.StoreProductInfo
import app.billing8.Product as BackendProduct

/**
 * A product as the paywall offers it: the backend's product (name, type, duration, discount, order)
 * at the store's price and currency.
 */
fun combineProductInfo(product: BackendProduct, store: StoreProductInfo): Product = Product(
    id = product.id,
    price = store.priceMicros / 1_000_000.0,
    currency = store.currency,
    isSubscription = store.isSubscription,
    name = product.name,
    feature = product.type,
    discountPercent = product.discountPercent,
    duration = product.duration,
    durationUnit = product.durationUnit,
    isDefault = product.isDefault,
    ltvPrice = product.ltvPrice,
    position = product.position,
    revenue = store.priceMicros / 1_000_000.0,
    trialPeriod = null,
)
