package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The weight of a text element's font. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.FontWeightSerializableModel")
enum class FontWeight {
    THIN, EXTRA_LIGHT, LIGHT, NORMAL, MEDIUM, SEMI_BOLD, BOLD, EXTRA_BOLD, BLACK;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<FontWeight>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
