// Uses the serialization-internal constructor that also takes class annotations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content.serializable

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.content.serializable.RowLayoutSerializableModel as ContentSerializableModelVariant12

/**
 * Creates a polymorphic serializer for Annotated over two subclasses. The subclass and serializer
 * arrays are paired by position: ListLayoutSerializableModel goes with ContentSerializerVariant12,
 * and ContentSerializableModelVariant12 goes with RowLayoutSerializer. The arrays must have equal
 * length or the constructor throws.
 */
@OptIn(InternalSerializationApi::class)
object LayoutSerializableModelFactory {
    /**
     * Each call builds a new instance. Decoding picks the subclass whose serializer's serial name
     * matches the input's type name, so "ListLayout" selects ContentSerializerVariant12. The
     * trailing empty array supplies no class annotations.
     */
    fun serializer(): KSerializer<*> {
        return SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.content.LayoutSerializableModel",
            Annotated::class,
            arrayOf(ListLayoutSerializableModel::class, ContentSerializableModelVariant12::class),
            arrayOf(ContentSerializerVariant12, RowLayoutSerializer),
            arrayOf()
        )
    }
}
