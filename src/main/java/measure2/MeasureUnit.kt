package measure2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unit of an ingredient amount as the backend names it (UnitOfMeasurementApiModel); Unknown keeps
 * its own name and is what a missing unit decodes to.
 */
@Serializable
enum class MeasureUnit {
    Unknown,
    @SerialName("GRAM") Gram,
    @SerialName("PIECE") Piece,
    @SerialName("CUP") Cup,
    @SerialName("SPOON") Spoon,
    @SerialName("SLICE") Slice,
    @SerialName("BAR") Bar,
    @SerialName("TABLE_SPOON") TableSpoon,
    @SerialName("INTEGER_PIECE") IntegerPiece,
    @SerialName("PORTION") Portion,
    @SerialName("ML") Ml,
    ;

    companion object {
        /**
         * The enum's serializer, built once on first use.
         */
        @JvmField
        val serializerLazy: Lazy<KSerializer<MeasureUnit>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
