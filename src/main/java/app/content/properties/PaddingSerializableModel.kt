/*
 * Holds four optional padding sides, each null when absent, and reads and writes them through
 * PaddingsSerializer.
 */
package app.content.properties

import kotlinx.serialization.Serializable

@Serializable(with = PaddingsSerializer::class)
data class PaddingSerializableModel(
    val start: Int? = null,
    val top: Int? = null,
    val end: Int? = null,
    val bottom: Int? = null,
) {
    companion object;
}
