/*
 * Holds one all-plans screen for AllPlansScreenJsonModelSerializer. Decoding fills nullable locals
 * plus a bit set and calls the secondary constructor. That constructor checks the required
 * properties and elements, and gives each optional element that was absent its default.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.model

import app.layout.ScreenPropertiesJsonModel
import app.paywall.json.LazyTypeBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AllPlansScreenJsonModelSerializer::class)
data class AllPlansScreenJsonModel(
    val reversedLayout: Boolean = false,
    val restoreButtonText: String? = null,
    val properties: ScreenPropertiesJsonModel,
    val elements: List<LazyTypeBase>
) {
    // Deserialization constructor: bit n of seen is set when element n was read.
    constructor(
        seen: Int,
        reversedLayout: Boolean,
        restoreButtonText: String?,
        properties: ScreenPropertiesJsonModel?,
        elements: List<LazyTypeBase>?
    ) : this(
        kotlin.run {
            // properties and elements are required
            if (12 != (seen and 12)) {
                // This check runs before properties!! is evaluated, so a missing required element
                // fails here as a missing-field error; e.g. seen = 5 gives 5 and 12 = 4, not 12,
                // so it throws.
                throwMissingFieldException(seen, 12, AllPlansScreenJsonModelSerializer.descriptor)
            }
            if ((seen and 1) == 0) false else reversedLayout
        },
        if ((seen and 2) == 0) null else restoreButtonText,
        properties!!,
        elements!!
    )

    companion object {
        // The array is indexed by element number, and only slot 3, the element list, needs a
        // stored serializer. The serializer object reads that slot back with !!.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            ArrayListSerializer(LazyTypeBase.Companion.serializer() as KSerializer<LazyTypeBase>)
        )
    }
}
