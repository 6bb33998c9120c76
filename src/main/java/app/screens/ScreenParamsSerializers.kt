@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.screens

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * [HealthConstants]' companion: the serializer of a specific screen's params, one of the five
 * kinds, told apart by the serial name of the screen they belong to.
 */
object ScreenParamsSerializers {
    private val serializer: KSerializer<HealthConstants> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SealedClassSerializer(
            "ScreenParams",
            HealthConstants::class,
            arrayOf(MMFinal2::class, MMBmi2::class, MMHalfway2::class, HAResult2::class, MMTargetArea2::class),
            arrayOf(MMFinal2.serializer(), MMBmi2.serializer(), MMHalfway2.serializer(), HAResult2.serializer(), MMTargetArea2.serializer()),
            emptyArray(),
        )
    }

    fun serializer(): KSerializer<HealthConstants> = serializer
}
