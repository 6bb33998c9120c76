package app.model.element

/** The value a text placeholder is replaced by. */
data class PlaceholderValueModel(val value: String)

/** The kind of text a placeholder gives. */
@kotlinx.serialization.Serializable
enum class ResultType {
    Text, Number;

    companion object {
        /** The lazy serializer the compiled companion hands out. */
        @JvmField
        val serializerDelegate: Lazy<kotlinx.serialization.KSerializer<ResultType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
