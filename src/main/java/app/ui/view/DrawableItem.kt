/*
 * Holds a drawable with the model, style, overlay, label and flags it was built from, and gives it
 * value equality over all seven fields.
 */
package app.ui.view

import android.graphics.drawable.Drawable
import app.common3.BooleanHashing
import app.image.cache.CacheKey
import app.image.source.ImageSource

class DrawableItem(
    override val drawable: Drawable,
    override val model: IsRateUsEnabledUseCase,
    val style: ImageSource,
    val overlay: CacheKey?,
    val label: String?,
    val enabled: Boolean,
    val selected: Boolean
) : DrawableResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DrawableItem) {
            // style is compared by identity and the other fields by equals, so items with equal
            // but distinct style objects are unequal.
            if (drawable == other.drawable && model == other.model && style === other.style &&
                overlay == other.overlay && label == other.label && enabled == other.enabled &&
                selected == other.selected
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds each field into a running total multiplied by 31, with a null overlay or label
        // adding 0, so equal items always hash alike.
        var result = drawable.hashCode() * 31
        result = (model.hashCode() + result) * 31
        result = (style.hashCode() + result) * 31
        result = (result + (overlay?.hashCode() ?: 0)) * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = BooleanHashing.combine(enabled, result, 31)
        return selected.hashCode() + result
    }
}
