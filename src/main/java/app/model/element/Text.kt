package app.model.element

import layout.Alignment
import layout.Size

/**
 * The nullable color, fontSize and fontWeight can be omitted. Non-null alignment and size are
 * required by Textual and ConditionalElement.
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
