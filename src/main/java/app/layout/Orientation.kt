package app.layout

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Direction of a paywall background gradient as the layout JSON names it ("vertical" or
 * "horizontal"). The serializer is built lazily on first use; Java callers read serializerLazy.
 */
@Serializable
enum class Orientation {
    @SerialName("vertical")
    Vertical,

    @SerialName("horizontal")
    Horizontal;

    companion object {
        @JvmField
        val serializerLazy: Lazy<KSerializer<Orientation>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
