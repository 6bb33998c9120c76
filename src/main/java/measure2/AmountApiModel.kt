/*
 * Pairs a primary and an alternative measure, both optional, and AmountApiModelSerializer handles
 * its serialization.
 */
package measure2

import kotlinx.serialization.Serializable

@Serializable(with = AmountApiModelSerializer::class)
internal data class AmountApiModel(
    val primary: MeasureApiModel? = null,
    val alternative: MeasureApiModel? = null,
)
