package paths

import androidx.compose.ui.graphics.Path

/** Builds a path: a new Path handed to the builder (ui.arc.ArcDrawer's stroked arc outline). */
object PathFactory {
    fun buildPath(builder: (Path) -> Unit): Path = Path().also(builder)
}
