package `in`

import serial.codec.o_2
import app.state7.e0_2
import app.state7.f0_2
import app.state7.f1_2
import app.state7.h1_2

object WeightSettingsSerializer : f0_2<WeightSettings> {

    override fun childSerializers(): Array<ne0.b_2<*>> {
        return arrayOf<ne0.b_2<*>>(
            oe0.a.c(e0_2.a),
            oe0.a.c(e0_2.a)
        )
    }

    /**
     * Bit 0x1 marks currentWeight and 0x2 targetWeight; input holding only targetWeight gives mask
     * 0x2 with currentWeight null.
     */
    override fun deserialize(decoder: qe0.c_2): WeightSettings {
        val serializer = descriptor
        val composite = decoder.c(serializer)

        composite.y()

        var mask0 = 0
        var local0: Float? = null
        var local1: Float? = null

        loop@ while (true) {
            // -1 ends the object; an index other than 0 or 1 throws o_2.
            when (val i = composite.s(serializer)) {
                -1 -> break@loop
                0 -> {
                    local0 = composite.g(
                        serializer,
                        0,
                        e0_2.a,
                        local0
                    ) as Float?
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    local1 = composite.g(
                        serializer,
                        1,
                        e0_2.a,
                        local1
                    ) as Float?
                    mask0 = mask0 or 0x2
                }
                else -> throw o_2(i)
            }
        }

        composite.a(serializer)
        return WeightSettings(mask0, local0, local1)
    }

    override val descriptor: pe0.g_2 = h1_2(
        "app.sylalio.feature.plan.network.model.personaldetails.PersonalDetailsPreferencesApiModel.WeightSettings",
        this,
        2
    ).apply {
        // Registration order defines indices 0 and 1; neither field is flagged true.
        k("currentWeight", false)
        k("targetWeight", false)
    }

    override fun serialize(encoder: qe0.d_2, value: WeightSettings) {
        val serializer = descriptor
        val composite = encoder.c(serializer)
        // Both weights are written every time, null values included.
        composite.i(
            serializer,
            0,
            e0_2.a,
            value.currentWeight
        )
        composite.i(
            serializer,
            1,
            e0_2.a,
            value.targetWeight
        )
        composite.a(serializer)
    }

    override fun typeParametersSerializers(): Array<ne0.b_2<*>> {
        return f1_2.b
    }
}
