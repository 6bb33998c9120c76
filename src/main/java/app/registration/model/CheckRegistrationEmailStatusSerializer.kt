/*
 * Serializes the status model as a one-element structure whose "status" field holds the value's
 * int code. Deserializes by reading a single bare int and matching it to a code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.registration.model

import hq.CheckRegistrationEmailStatusApiModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class CheckRegistrationEmailStatusSerializer : KSerializer<CheckRegistrationEmailStatusApiModel> {

    override val descriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.registration.api.model.CheckRegistrationEmailStatusApiModel", null, 1)

    init {
        // Registered at construction so that element index 0 exists before serialize uses it.
        descriptor.addElement("status", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CheckRegistrationEmailStatusApiModel {
        // The first enum constant whose code equals the decoded int wins.
        val code = decoder.decodeInt()
        // Unknown codes fall back to NotRegistered
        return CheckRegistrationEmailStatusApiModel.values().firstOrNull { it.code == code } ?: CheckRegistrationEmailStatusApiModel.NotRegistered
    }

    override fun serialize(encoder: Encoder, value: CheckRegistrationEmailStatusApiModel) {
        encoder.beginStructure(descriptor).run {
            val index = 0
            // Index 0 is the status element added in init.
            encodeIntElement(descriptor, index, value.code)
            endStructure(descriptor)
        }
    }
}
