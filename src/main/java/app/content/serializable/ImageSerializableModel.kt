package app.content.serializable

/**
 * Serialized by ImageSerializer; property order sets the element indices.
 */
@Serializable
internal data class ImageSerializableModel(
    val id: String,
    val imageUrl: String = "",
    val imageScale: ImageScale,
    val backgroundColor: ColorSerializableModel?,
    val paddings: Paddings,
    val size: SizeModel,
    val imageCornerRadius: Int? = null,
) : Serializable2 {
    companion object {
        /**
         * Non-null entries at 2 and 3 match imageScale and backgroundColor, which ImageSerializer
         * reads with !!.
         */
        val serializers = arrayOf(
            null, null, ImageScale.serializer(), ColorSerializableModel.serializer(), null, null, null
        )
    }
}
