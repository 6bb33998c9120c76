package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an image element is scaled into its bounds. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.ImageScaleSerializableModel")
enum class ImageScale {
    ;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<ImageScale>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
