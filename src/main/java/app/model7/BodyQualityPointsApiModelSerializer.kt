@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.state7.ArrayUtils
import app.state7.GeneratedDescriptor
import app.state7.IntSerializer
import app.state7.ParametricSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object BodyQualityPointsApiModelSerializer : ParametricSerializer<BodyQualityPointsApiModel> {
    /**
     * Four required Int elements; their index order here must match the indices used in serialize
     * and deserialize.
     */
    override val descriptor: ElementDescriptor = GeneratedDescriptor("app.sylalio.feature.quality.points.network.model.BodyQualityPointsApiModel", this, 4).apply {
        addElement("strength", false)
        addElement("flexibility", false)
        addElement("endurance", false)
        addElement("coordination", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.emptySerializers

    override fun serialize(encoder: Emitter, value: BodyQualityPointsApiModel) {
        val compositeEncoder = encoder.openWriter(descriptor)
        // Indices 0 to 3 follow the descriptor order: strength, flexibility, endurance,
        // coordination.
        compositeEncoder.writeIntField(0, value.strength, descriptor)
        compositeEncoder.writeIntField(1, value.flexibility, descriptor)
        compositeEncoder.writeIntField(2, value.endurance, descriptor)
        compositeEncoder.writeIntField(3, value.coordination, descriptor)
        compositeEncoder.finish(descriptor)
    }

    override fun deserialize(decoder: Cursor2): BodyQualityPointsApiModel {
        val dec = decoder.openReader(descriptor)
        dec.decodeSequentially()
        // Zero is only a placeholder; the mask, not the value, records whether a field arrived.
        var strength: Int = 0
        var flexibility: Int = 0
        var endurance: Int = 0
        var coordination: Int = 0
        // Bit n is set once field n is read; e.g. reading only strength and endurance gives
        // 0b0101.
        var bitMask0 = 0
        var done = false
        while (!done) {
            // The next element index, or -1 when no fields remain; any other index throws below.
            val index = dec.size(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    strength = dec.readInt(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    flexibility = dec.readInt(descriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    endurance = dec.readInt(descriptor, 2)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    coordination = dec.readInt(descriptor, 3)
                    bitMask0 = bitMask0 or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.finish(descriptor)
        // the seen-field mask lets the model report missing fields
        return BodyQualityPointsApiModel(bitMask0, strength, flexibility, endurance, coordination)
    }

}
