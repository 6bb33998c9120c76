/*
 * Builds a serializer for Component values that are either ConditionalActionSerializableModel or
 * DefaultActionSerializableModel. The class array and serializer array pair up by position, so
 * each subclass is encoded with its own serializer and identified by that serializer's serial
 * name. Each call creates a new instance.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ActionPolymorphicSerializer {
    fun serializer(): KSerializer<Component> =
        SealedClassSerializer(
            "apps.amo.quiz.feature.serialization.impl.models.action.ActionSerializableModel",
            Component::class,
            arrayOf(ConditionalActionSerializableModel::class, DefaultActionSerializableModel::class),
            arrayOf(ConditionalActionSerializer, DefaultActionSerializer),
            emptyArray<Annotation>()
        )
}
