package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The look of a selector option. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.SelectorTypeSerializableModel")
enum class SelectorType {
    ;

    companion object {
        /** The lazy serializer the compiled companion (DimensionSerializer) hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<SelectorType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
