/*
 * Holds only an id and a size, as a conditional component.
 */
package app.model.element

import app.content.properties.SizeSerializableModel as Size

data class Spacer(
    val id: String,
    override val size: Size,
) : Component, ConditionalElement
