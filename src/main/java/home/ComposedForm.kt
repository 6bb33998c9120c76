package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [body] in [composer]: the screens in the compiled form their callers use (a
 * Composer and changed and default masks as the last arguments) call their content this way.
 */
fun composeIn(composer: Composer, body: @Composable () -> Unit) {
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
