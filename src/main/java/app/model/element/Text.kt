/*
 * Describes a text element with its content, style, optional color, font size and weight,
 * alignment and size.
 */
package app.model.element

import app.content.properties.Alignment
import app.content.properties.SizeSerializableModel as Size
import app.content.serializable.FontWeight
import app.content.serializable.TextStyle as TextStyle2

/**
 * The nullable color, fontSize and fontWeight have no defaults, so callers must pass null
 * explicitly.
 */
data class Text(
    val id: String,
    val text: TextValueModel,
    val textStyle: TextStyle2,
    val color: Color?,
    val fontSize: Float?,
    val fontWeight: FontWeight?,
    override val alignment: Alignment,
    override val size: Size,
) : Component, Textual, ConditionalElement
