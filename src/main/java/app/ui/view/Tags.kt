/*
 * Wraps a map so that two Tags are equal, and hash alike, exactly when their maps are equal; EMPTY
 * is a shared instance over an empty map.
 */
package app.ui.view

import kotlin.collections.emptyMap

class Tags(
    val tags: Map<Any?, Any?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Tags && tags == other.tags) {
            return true
        }
        return false
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY: Tags = Tags(emptyMap())
    }
}
