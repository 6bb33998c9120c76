package content

import androidx.compose.runtime.Composer

/**
 * A screen's content, drawn by its own [ToolInfoSheet] in the compiled form (a Composer and the
 * changed mask), as its restart lambda (lambdas.ScreenLambda's case 21) calls it.
 */
interface ScreenContent {
    fun ToolInfoSheet(composer: Composer, changed: Int)
}
