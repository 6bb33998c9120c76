/*
 * Holds one screen as decoded by ScreenJsonModelSerializer, with an optional nested
 * AllPlansScreenJsonModel. The serializer passes the secondary constructor one bit per element
 * read. That constructor rejects input lacking any required element and turns each absent optional
 * element into its declared default.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.model

import app.layout.ScreenPropertiesJsonModel
import app.paywall.json.FooterElementJsonModel
import app.paywall.json.LazyTypeBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ScreenJsonModelSerializer::class)
data class ScreenJsonModel(
    val version: Int,
    val reversedLayout: Boolean,
    val isTrialPaywall: Boolean = false,
    val configurationExp: String? = null,
    val productGroupId: String? = null,
    val fallbackProductGroupId: String? = null,
    val restoreButtonText: String? = null,
    val properties: ScreenPropertiesJsonModel,
    val elements: List<LazyTypeBase>,
    val allPlansScreen: AllPlansScreenJsonModel? = null,
    val footer: FooterElementJsonModel
) {
    // Deserialization constructor: bit n of seen is set when element n was read.
    constructor(
        seen: Int,
        version: Int,
        reversedLayout: Boolean,
        isTrialPaywall: Boolean,
        configurationExp: String?,
        productGroupId: String?,
        fallbackProductGroupId: String?,
        restoreButtonText: String?,
        properties: ScreenPropertiesJsonModel?,
        elements: List<LazyTypeBase>?,
        allPlansScreen: AllPlansScreenJsonModel?,
        footer: FooterElementJsonModel?
    ) : this(
        kotlin.run {
            // version, reversedLayout, properties, elements and footer are required
            if (1411 != (seen and 1411)) {
                // 1411 sets bits 0, 1, 7, 8 and 10 (1 + 2 + 128 + 256 + 1024). With every element
                // except footer read, seen = 1023, and 1023 and 1411 = 387, so this throws before
                // footer!! runs.
                throwMissingFieldException(seen, 1411, ScreenJsonModelSerializer.descriptor)
            }
            // version and reversedLayout are required, so they pass through without a bit test.
            version
        },
        reversedLayout,
        if ((seen and 0x4) == 0) false else isTrialPaywall,
        if ((seen and 0x8) == 0) null else configurationExp,
        if ((seen and 0x10) == 0) null else productGroupId,
        if ((seen and 0x20) == 0) null else fallbackProductGroupId,
        if ((seen and 0x40) == 0) null else restoreButtonText,
        properties!!,
        elements!!,
        if ((seen and 0x200) == 0) null else allPlansScreen,
        footer!!
    )

    companion object {
        // Slot 8, the element list, is the only stored serializer, and its position must track the
        // element index in ScreenJsonModelSerializer's descriptor.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ArrayListSerializer(LazyTypeBase.Companion.serializer() as KSerializer<LazyTypeBase>),
            null,
            null
        )
    }
}
