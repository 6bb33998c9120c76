package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The typography style of a text element, one of the quiz theme's. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.TextStyleSerializableModel")
enum class TextStyle {
    H1, H2, H3, H4, BUTTON, BODY_L_BOLD, BODY_L_MEDIUM, BODY_M_BOLD, BODY_M_REGULAR, BODY_S_BOLD, BODY_S_SEMIBOLD, BODY_S_MEDIUM, BODY_S_REGULAR, CAPTION_MEDIUM, CAPTION_REGULAR;

    companion object {
        /** The lazy serializer the compiled companion (ImageShapeSerializer) hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<TextStyle>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
