/*
 * Holds a recipe tag's icon and text, built by RecipeTagApiModelSerializer from a mask of the
 * elements read, and compared by value.
 */
@file:OptIn(InternalSerializationApi::class)

package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RecipeTagApiModelSerializer::class)
public class RecipeTagApiModel(
  seen0: Int,
  icon: String?,
  text: String?,
) {
  public val icon: String
  public val text: String

  init {
    // Both elements are required; seen0 holds one bit per element read
    if (3 != (seen0 and 3)) {
      // For example, seen0 = 1 (only icon read) gives 1 and 3 = 1, so construction fails here.
      throwMissingFieldException(seen0, 3, RecipeTagApiModelSerializer.descriptor)
    }
    this.icon = icon!!
    this.text = text!!
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RecipeTagApiModel) {
      return false
    }
    if (icon != other.icon) {
      return false
    }
    if (text != other.text) {
      return false
    }
    return true
  }

  /**
   * Uses both fields, as equals does, so equal tags share a hash.
   */
  override fun hashCode(): Int = icon.hashCode() * 31 + text.hashCode()

  override fun toString(): String = "RecipeTagApiModel(icon=$icon, text=$text)"
}
