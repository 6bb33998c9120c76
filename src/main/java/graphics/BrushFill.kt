package graphics

/** A background's fill as its container names it: Compose's Brush. */
typealias BrushFill = androidx.compose.ui.graphics.Brush
