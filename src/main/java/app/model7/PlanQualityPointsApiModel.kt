@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The plan's quality points: those earned so far and those possible; both are required.
 */
@Serializable(with = PlanQualityPointsApiModelSerializer::class)
class PlanQualityPointsApiModel(seen: Int, earned: BodyQualityPointsApiModel?, possible: BodyQualityPointsApiModel?) {
    init {
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, PlanQualityPointsApiModelSerializer.descriptor)
    }

    val earned: BodyQualityPointsApiModel = earned!!
    val possible: BodyQualityPointsApiModel = possible!!
}
