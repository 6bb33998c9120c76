package billing.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** Which product value a paywall text field shows in place of its own text. */
enum class BillingFieldType {
    DURATION_AMOUNT, DURATION, ORIGINAL_PRICE, PRICE, PERIOD, ORIGINAL_UNIT_PRICE,
    ORIGINAL_PRICE_LABEL, PRICE_LABEL, DISCOUNT, SUBSCRIPTION_PERIOD, LOCALIZED_TEXT, Unknown;

    companion object {
        /**
         * The type's serializer (its entries by name, as a text field's config names it), made on first use
         * (app.paywall.json.LazyLayoutSerializer hands it out).
         */
        @JvmField
        val `lazySerializer$delegate`: Lazy<KSerializer<BillingFieldType>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<BillingFieldType>() }
    }
}
