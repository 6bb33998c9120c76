/*
 * Converts the ElementType enum, imported here as BillingItemType, to its lowercase constant name
 * and back. Decoding matches names while ignoring case and yields Unknown for text that matches no
 * entry, so unexpected values decode instead of throwing.
 */
package app.serialization.models

import app.paywall.json.ElementType as BillingItemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BillingItemTypeSerializer : KSerializer<BillingItemType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BillingItemType")

    override fun serialize(encoder: Encoder, value: BillingItemType) {
        // Case is ignored on read, so this lowercased name round-trips to the same entry.
        val typeName = value.name.lowercase()
        encoder.encodeString(typeName)
    }

    override fun deserialize(decoder: Decoder): BillingItemType {
        val typeName = decoder.decodeString()
        return BillingItemType.entries.firstOrNull { it.name.equals(typeName, ignoreCase = true) } ?: BillingItemType.Unknown
    }
}
