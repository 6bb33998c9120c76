package l0

/** Compose's Shape, under the minified name the action bar takes it by. */
typealias b_2 = androidx.compose.ui.graphics.Shape
