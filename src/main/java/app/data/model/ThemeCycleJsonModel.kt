/*
 * Holds a theme string and a cycle flag, serialized by ThemeCycleJsonModelSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ThemeCycleJsonModelSerializer::class)
data class ThemeCycleJsonModel(
    val theme: String,
    val isCycleBased: Boolean
) {
    companion object
}
