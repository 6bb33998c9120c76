package serialization

/** The look of a styled component (d9.StyledComponentsKt.StyledComponent): its packed [background] colour and [cornerRadius] in dp. */
data class ComponentStyle(val background: Long, val cornerRadius: Float)
