package lg

import app.workout.screens.i_2
import serial.codec.o_2
import app.descriptor.g_2
import authapi.AuthTokenApiModel
import authapi.AuthTokenApiModelSerializer
import app.state7.f0_2
import app.state7.f1_2
import app.state7.h1_2

object RefreshTokenResponseSerializer : f0_2<RefreshTokenResponseApiModel> {

    /**
     * The serial name and the key "token" must match the encoded data; renaming either breaks
     * decoding of existing payloads.
     */
    override val descriptor: g_2 = h1_2("app.sylalio.core.network.model.RefreshTokenResponseApiModel", this, 1).also { ps ->
        ps.k("token", false)
    }

    override fun childSerializers(): Array<out ne0.b_2<*>> = arrayOf(AuthTokenApiModelSerializer)

    override fun deserialize(decoder: qe0.c_2): RefreshTokenResponseApiModel {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        composite.y()
        var flags = 0
        var token: AuthTokenApiModel? = null

        loop@ while (true) {
            // An index of -1 ends the loop; any index other than 0 is rejected as unknown.
            val index = composite.s(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    // The token is a nested object decoded by its own serializer, with the current
                    // value passed in.
                    token = composite.D(descriptor, 0, AuthTokenApiModelSerializer, token)
                    flags = flags or 1
                }

                else -> throw o_2(index)
            }
        }
        composite.a(descriptor)
        // Bit 0 is set once the required token field has been read.
        if (1 != (flags and 1)) {
            y60.b_2.v1(flags, 1, descriptor)
        }
        // token is non-null only when index 0 was read, which the bit-0 check covers.
        return RefreshTokenResponseApiModel(token!!)
    }

    override fun serialize(encoder: qe0.d_2, value: RefreshTokenResponseApiModel) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        (composite as i_2).Y(descriptor, 0, AuthTokenApiModelSerializer, value.token)
        composite.a(descriptor)
    }

    override fun typeParametersSerializers(): Array<out ne0.b_2<*>> = f1_2.b
}
