package app.paywall.json

import app.serialization.models.BillingItemTypeSerializer
import kotlinx.serialization.KSerializer

/**
 * The kind of an item in a billing part or row (its JSON "type"); read by BillingItemTypeSerializer,
 * so any other name decodes to Unknown.
 */
enum class ElementType {
    Badge, Row, Spacer, Unknown;

    companion object {
        /** The kind's serializer, BillingItemTypeSerializer, made on first use (LazyEnumSerializer hands it out). */
        @JvmField
        val `lazySerializer$delegate`: Lazy<KSerializer<ElementType>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { BillingItemTypeSerializer }
    }
}
