@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.state7.ArrayUtils
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object PlanQualityPointsApiModelSerializer : ParametricSerializer<PlanQualityPointsApiModel> {
    /**
     * Two required nested objects, both read and written with the body serializer.
     */
    override val descriptor: ElementDescriptor = GeneratedDescriptor("app.sylalio.feature.quality.points.network.model.PlanQualityPointsApiModel", this, 2).apply {
        addElement("earned", false)
        addElement("possible", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BodyQualityPointsApiModelSerializer,
        BodyQualityPointsApiModelSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.emptySerializers

    override fun serialize(encoder: Emitter, value: PlanQualityPointsApiModel) {
        val compositeEncoder = encoder.openWriter(descriptor)
        // Indices 0 and 1 must match the descriptor order: earned, then possible.
        compositeEncoder.writeSerialField(descriptor, 0, BodyQualityPointsApiModelSerializer, value.earned)
        compositeEncoder.writeSerialField(descriptor, 1, BodyQualityPointsApiModelSerializer, value.possible)
        compositeEncoder.finish(descriptor)
    }

    override fun deserialize(decoder: Cursor2): PlanQualityPointsApiModel {
        val dec = decoder.openReader(descriptor)
        dec.decodeSequentially()
        // These stay null until read, so an absent field reaches the model as null.
        var earned: BodyQualityPointsApiModel? = null
        var possible: BodyQualityPointsApiModel? = null
        // Bit 0 marks earned and bit 1 marks possible; e.g. only earned read gives 0b01.
        var bitMask0 = 0
        var done = false
        while (!done) {
            // -1 ends the loop; any index other than 0, 1 or -1 throws UnknownFieldException.
            val index = dec.size(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    earned = dec.readObject(descriptor, 0, BodyQualityPointsApiModelSerializer, earned)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    possible = dec.readObject(descriptor, 1, BodyQualityPointsApiModelSerializer, possible)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.finish(descriptor)
        // the seen-field mask lets the model report missing fields
        return PlanQualityPointsApiModel(bitMask0, earned, possible)
    }

}
