package app.content.properties

import kotlinx.serialization.Serializable

/**
 * A width or height of a content element, as [SizeSerializableModel] holds it: an absolute [Px]
 * or a [Percent] of the parent. Each kind keeps its own serializer; this one picks by serial name.
 */
@Serializable
sealed class SizeValue
