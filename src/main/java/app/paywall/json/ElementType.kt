package app.paywall.json

/**
 * The kind of an item in a billing part or row (its JSON "type"); read by BillingItemTypeSerializer,
 * so any other name decodes to Unknown.
 */
enum class ElementType { Badge, Row, Spacer, Unknown }
