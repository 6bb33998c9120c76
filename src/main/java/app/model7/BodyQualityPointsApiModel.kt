@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Quality points of one body quality set; all four values are required.
 */
@Serializable(with = BodyQualityPointsApiModelSerializer::class)
class BodyQualityPointsApiModel(seen: Int, val strength: Int, val flexibility: Int, val endurance: Int, val coordination: Int) {
    init {
        if (15 != (seen and 15)) throwMissingFieldException(seen, 15, BodyQualityPointsApiModelSerializer.descriptor)
    }
}
