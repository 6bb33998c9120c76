package `in`

import serial.codec.o_2
import app.state7.e0_2
import app.state7.f0_2
import app.state7.f1_2
import app.state7.h1_2
import app.state7.m0_2

object PersonalDetailsSerializer : f0_2<PersonalDetailsModel> {

    /**
     * The order must follow element indices 0 to 3 as registered in the descriptor.
     */
    override fun childSerializers(): Array<ne0.b_2<*>> {

        // Slot 3 of the model's serializers handles measurementSystem here, in deserialize and in
        // serialize; these indices must stay in step.
        val typeParamsSerializers = PersonalDetailsModel.serializers
        return arrayOf<ne0.b_2<*>>(
            oe0.a.c(m0_2.a),
            oe0.a.c(e0_2.a),
            oe0.a.c(WeightSettingsSerializer),
            oe0.a.c(typeParamsSerializers[3])
        )
    }

    override fun deserialize(decoder: qe0.c_2): PersonalDetailsModel {
        val serializer = descriptor
        val composite = decoder.c(serializer)

        val typeParamsSerializers = PersonalDetailsModel.serializers
        composite.y()

        // Each decoded field sets one bit: age 0x1, height 0x2, weightSettings 0x4,
        // measurementSystem 0x8. Input with only age and height gives 0x3.
        var mask0 = 0
        var local0: Int? = null
        var local1: Float? = null
        var local2: WeightSettings? = null
        var local3: MeasurementSystem? = null

        loop@ while (true) {
            // Fields may arrive in any order; -1 ends the object and any other unlisted index
            // throws o_2.
            when (val i = composite.s(serializer)) {
                -1 -> break@loop
                0 -> {
                    local0 = composite.g(
                        serializer,
                        0,
                        m0_2.a,
                        local0
                    ) as Int?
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
                2 -> {
                    local2 = composite.g(
                        serializer,
                        2,
                        WeightSettingsSerializer,
                        local2
                    ) as WeightSettings?
                    mask0 = mask0 or 0x4
                }
                3 -> {
                    local3 = composite.g(
                        serializer,
                        3,
                        typeParamsSerializers[3],
                        local3
                    ) as MeasurementSystem?
                    mask0 = mask0 or 0x8
                }
                else -> throw o_2(i)
            }
        }

        composite.a(serializer)

        // Fields never seen reach the constructor as null, with their bit clear in mask0.
        return PersonalDetailsModel(
            mask0,
            local0,
            local1,
            local2,
            local3
        )
    }

    override val descriptor: pe0.g_2 = h1_2("app.sylalio.feature.plan.network.model.personaldetails.PersonalDetailsPreferencesApiModel"
        ,this
        , 4
    ).also {
        // Registration order defines indices 0 to 3; only weightSettings is flagged true.
        it.k("age", false)
        it.k("height", false)
        it.k("weightSettings", true)
        it.k("measurementSystem", false)
    }

    override fun serialize(encoder: qe0.d_2, value: PersonalDetailsModel) {
        val serializer = descriptor
        val composite = encoder.c(serializer)


        val companion = PersonalDetailsModel.Companion

        composite.i(
            serializer,
            0,
            m0_2.a,
            value.age
        )
        composite.i(
            serializer,
            1,
            e0_2.a,
            value.height
        )
        // A null weightSettings is left out unless p returns true for index 2; the other three
        // fields are always written.
        if (composite.p(serializer) ||
            value.weightSettings != null
        ) {
            composite.i(
                serializer,
                2,
                WeightSettingsSerializer,
                value.weightSettings
            )
        }
        composite.i(
            serializer,
            3,
            PersonalDetailsModel.serializers[3],
            value.measurementSystem
        )

        composite.a(serializer)
    }

    override fun typeParametersSerializers(): Array<ne0.b_2<*>> {
        return f1_2.b
    }
}
