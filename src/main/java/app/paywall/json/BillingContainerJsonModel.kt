/*
 * Holds a decoded billing container: its type, orientation, spacing, two display flags and the
 * list of billing elements, compared and hashed on all six values. The companion keeps a lazily
 * built table of element serializers, indexed in the same order as the constructor parameters.
 */
package app.paywall.json

import app.layout.Orientation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
class BillingContainerJsonModel(
    val type: String,
    val orientation: Orientation,
    val spacer: Int,
    val showOnlyFirstElement: Boolean = false,
    val selectableElements: Boolean = true,
    val elements: List<BillingElementJsonModel>
) : LazyTypeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingContainerJsonModel) return false
        return type == other.type
                    && orientation == other.orientation
                    && spacer == other.spacer
                    && showOnlyFirstElement == other.showOnlyFirstElement
                    && selectableElements == other.selectableElements
                    && elements == other.elements
    }

    /**
     * Folds the fields in declaration order with multiplier 31. Because spacer adds its raw Int
     * and three more multiplications by 31 follow, two containers that differ only by spacer 1 and
     * 2 differ in hash by 31 cubed, 29791.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + spacer
        result = 31 * result + showOnlyFirstElement.hashCode()
        result = 31 * result + selectableElements.hashCode()
        result = 31 * result + elements.hashCode()
        return result
    }

    override fun toString(): String =
        "BillingContainerJsonModel(type=$type, orientation=$orientation," +
                " spacer=$spacer, showOnlyFirstElement=$showOnlyFirstElement," +
                " selectableElements=$selectableElements, elements=${elements})"

    companion object {
        /**
         * Built on first access and then reused. A null marks an index that needs no lookup, while
         * index 1 holds the Orientation serializer and index 5 holds a list serializer over
         * BillingElementSerializer.
         */
        val childSerializers: Array<KSerializer<*>?> by lazy {
            arrayOf(
                null,
                Orientation.serializer(),
                null,
                null,
                null,
                ListSerializer<BillingElementJsonModel>(BillingElementSerializer)
            )
        }
    }
}
