/*
 * Replaces a regex match with its last character; empty matches stay empty.
 */
package http.auth

import kotlin.math.min

object LastCharSelector : (MatchResult) -> String {
    override fun invoke(p1: MatchResult): String = p1.value.let {
        it.substring(it.length - min(1, it.length))
    }
}
