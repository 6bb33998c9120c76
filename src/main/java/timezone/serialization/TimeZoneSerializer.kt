/*
 * Converts kotlinx.datetime time zones to and from their ID string, so a zone is stored as a plain
 * string value.
 */
package timezone.serialization

import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a [TimeZone] as its ID string.
 */
object TimeZoneSerializer : KSerializer<TimeZone> {
    /**
     * The STRING kind tells formats to expect a primitive string rather than a structure.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TimeZone {
        // An unknown or malformed ID makes TimeZone.of throw, so decoding fails instead of
        // producing a zone.
        return TimeZone.of(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: TimeZone) {
        // A zone with ID "UTC" encodes as "UTC" and decodes back to the same zone.
        encoder.encodeString(value.id)
    }
}
