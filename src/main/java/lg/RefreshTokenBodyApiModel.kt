package lg

import serial.codec.i_2

/**
 * Paired with RefreshTokenBodySerializer, which requires refreshToken when decoding.
 */
@i_2
class RefreshTokenBodyApiModel(
    val refreshToken: String,
)
