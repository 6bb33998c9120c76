package sheets

import androidx.compose.runtime.Composer

/**
 * A sheet's content, drawn by its own [Content] in the compiled form (a Composer and the changed
 * mask), as its restart lambda (lambdas.ScreenLambda's case 16) calls it.
 */
interface SheetContent {
    fun Content(composer: Composer, changed: Int)
}
