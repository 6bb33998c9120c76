/*
 * Writes a BillingFieldType as its lowercase constant name and reads text back by case-insensitive
 * name lookup. When nothing matches it returns BillingFieldType.Unknown instead of throwing.
 */
package app.serialization.models

import billing.ui.BillingFieldType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextBillingTypeElementSerializer : KSerializer<BillingFieldType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TextBillingTypeElement")

    override fun serialize(encoder: Encoder, value: BillingFieldType) {
        val typeName = value.name.lowercase()
        encoder.encodeString(typeName)
    }

    override fun deserialize(decoder: Decoder): BillingFieldType {
        val typeName = decoder.decodeString()
        // Entries are searched in declaration order, so if two names differ only by case, the one
        // declared first is returned.
        return BillingFieldType.entries.firstOrNull { it.name.equals(typeName, ignoreCase = true) } ?: BillingFieldType.Unknown
    }
}
