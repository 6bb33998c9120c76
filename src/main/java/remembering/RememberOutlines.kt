package remembering

import androidx.compose.runtime.Composer

/** The remembered click wrappers of compiled contents (calridex.ContentLambda's settings rows). */
object RememberOutlines {
    /**
     * A new wrapper that runs [click], stored as [composer]'s remembered value so the row keeps it
     * until the click changes; [case] is the row's (26 to 29 for the workout plan's rows).
     */
    @Suppress("UNUSED_PARAMETER")
    fun rememberClick(case: Int, click: () -> Unit, composer: Composer): () -> Unit {
        val onClick: () -> Unit = { click() }
        composer.updateRememberedValue(onClick)
        return onClick
    }
}
