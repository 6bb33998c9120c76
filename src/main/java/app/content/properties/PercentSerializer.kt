/*
 * Reads and writes Percent as a structure with one required element, value, which holds a nullable
 * Int. The element must be present in the input, but null is an allowed value for it. A bit mask
 * records which elements were decoded and is checked after the structure ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package app.content.properties

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PercentSerializer : GeneratedSerializer<Percent>{
    override val descriptor= PluginGeneratedSerialDescriptor(
        "Percent",
        this,
        1,
    ).apply {
        // The false makes value required, so decoding input without it fails even though the
        // property type is nullable.
        addElement("value",false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Nullable Int, matching what serialize and deserialize use for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable
        )

    override fun serialize(encoder: Encoder, value: Percent) {
        val encoder2 = encoder.beginStructure(descriptor)
        // Always writes value, even when it is null, so the output always carries the required
        // key.
        encoder2.encodeNullableSerializableElement(descriptor,0,Int.serializer(),value.value)
        encoder2.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Percent  {
        val decoder2 = decoder.beginStructure(descriptor)
        decoder2.decodeSequentially();
        var local0: Int? = null
        // bit set of the elements that were read
        var seen = 0
        var complete = false
        while (!complete){
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    complete = true
                }

                0 -> {
                    local0 = decoder2.decodeNullableSerializableElement(descriptor,0,Int.serializer(),local0)
                    // Bit 0 is set even when the decoded value is null, because the check below
                    // only tests whether the key was present.
                    seen = seen or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // For example, {"value":null} sets seen to 1 and passes, while {} leaves seen at 0, and 0
        // and 1 is 0, so a missing-field exception is thrown.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return Percent(local0);
    }


}
