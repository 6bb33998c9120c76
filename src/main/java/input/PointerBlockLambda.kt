package input

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * R8's merged pointer-input blocks (app.mealplan.ScreenContentLambda's overlay box hands kind 2 to
 * pointerInput, with no [completion]): kind 2 consumes every pointer event, so touches never reach what
 * lies under the box.
 */
class PointerBlockLambda(
    val kind: Int,
    val completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            2 -> scope.awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
            else -> throw IllegalStateException("PointerBlockLambda: no block $kind")
        }
    }
}
