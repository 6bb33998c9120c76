/*
 * Draws one of two buttons into the composition, each wired to a HostActionLambda over the same
 * host with action number 1 for id 0 and 2 for any other id, and returns early when the composer
 * can skip.
 */
package app.onboarding4

import androidx.compose.runtime.Composer

// Renders one of two buttons acting on the screen host, selected by id.
class ScreenContentLambda(
    @JvmField val host: ScreenHost,
    @JvmField val id: Int,
) : Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // 0xb keeps bits 0, 1 and 3 of changed; only a result of exactly 2, as for changed
                // 2 or 6, lets a skipping composer jump to the group end, while changed 3 always
                // draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ButtonContents.Button(
                    HostActionLambda(host, 1), null, false, null, null, null, null, null, null,
                    ButtonContents.firstButtonContent, composer, 805306368, 510
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ButtonContents.Button(
                    HostActionLambda(host, 2), null, false, null, null, null, null, null, null,
                    ButtonContents.secondButtonContent, composer, 805306368, 510
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // p1 must be a Composer and p2 any Number, which is narrowed to Int; both branches
                // make the same call because content itself checks id.
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
