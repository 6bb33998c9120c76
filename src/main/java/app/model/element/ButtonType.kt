package app.model.element

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The look of a button element: the primary (filled) or the secondary style. */
@Serializable
enum class ButtonType {
    Primary, Secondary, Animated;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<ButtonType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
