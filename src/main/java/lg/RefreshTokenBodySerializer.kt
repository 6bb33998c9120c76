package lg

import app.workout.screens.i_2
import serial.codec.o_2
import app.descriptor.g_2
import app.state7.f0_2
import app.state7.f1_2
import app.state7.h1_2
import app.state7.t1_2

object RefreshTokenBodySerializer : f0_2<RefreshTokenBodyApiModel> {

    /**
     * The serial name and the key "refreshToken" must match the encoded data; renaming either
     * breaks decoding of existing payloads.
     */
    override val descriptor: g_2 = h1_2("app.sylalio.core.network.model.RefreshTokenBodyApiModel", this, 1).also { ps ->
        ps.k("refreshToken", false)
    }

    override fun childSerializers(): Array<out ne0.b_2<*>> = arrayOf(t1_2.a)

    override fun deserialize(decoder: qe0.c_2): RefreshTokenBodyApiModel {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        composite.y()
        var flags = 0
        var refreshToken: String? = null

        loop@ while (true) {
            // An index of -1 ends the loop; any index other than 0 is rejected as unknown.
            val index = composite.s(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    refreshToken = composite.m(descriptor, 0)
                    // A repeated key overwrites the earlier value; bit 0 only records that the key
                    // appeared.
                    flags = flags or 1
                }

                else -> throw o_2(index)
            }
        }
        composite.a(descriptor)
        // Bit 0 is set once the required refreshToken field has been read.
        if (1 != (flags and 1)) {
            y60.b_2.v1(flags, 1, descriptor)
        }
        // refreshToken is non-null only when index 0 was read, which the bit-0 check covers.
        return RefreshTokenBodyApiModel(refreshToken!!)
    }

    override fun serialize(encoder: qe0.d_2, value: RefreshTokenBodyApiModel) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        (composite as i_2).Z(descriptor, 0, value.refreshToken)
        composite.a(descriptor)
    }

    override fun typeParametersSerializers(): Array<out ne0.b_2<*>> = f1_2.b
}
