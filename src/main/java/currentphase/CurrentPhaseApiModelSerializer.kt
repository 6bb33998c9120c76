/*
 * Converts WorkoutPlanWrapper to and from a structure with one required element, "segments", whose
 * content PhasesApiModelSerializer handles. Decoding reads element indexes until the decoder
 * signals the end, sets bit 1 when segments appears, and passes that mask with the value to the
 * WorkoutPlanWrapper constructor. Encoding always writes the plan field under that element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package currentphase

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@ExperimentalSerializationApi
@InternalSerializationApi
object CurrentPhaseApiModelSerializer : GeneratedSerializer<WorkoutPlanWrapper> {
    /**
     * The element count of 1 and the single element name must match the indexes used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = object: PluginGeneratedSerialDescriptor("app.sylalio.feature.current.phase.api.model.CurrentPhaseApiModel", this, 1) {
        init {
            addElement("segments", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PhasesApiModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): WorkoutPlanWrapper {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // The result is discarded, so decoding always runs the index loop.
        decoder.decodeSequentially()
        var bitmask = 0
        var segments: Any? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            // -1 ends reading; any index other than 0 throws UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    segments = decoder.decodeSerializableElement(descriptor, 0, PhasesApiModelSerializer, segments)
                    bitmask = bitmask or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // If segments never appeared, the value passed is null and the mask is 0.
        return WorkoutPlanWrapper(bitmask, segments as PlanSectionsModel?)
    }

    override fun serialize(encoder: Encoder, value: WorkoutPlanWrapper) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // No default check is made, so segments is written on every call.
        output.encodeSerializableElement(descriptor, 0, PhasesApiModelSerializer, value.plan)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
