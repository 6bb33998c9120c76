package qf0

import nd0.d_2

/**
 * Maps a d_2 to its String form by delegating to ag0.a.a.
 */
object a : (d_2) -> String {
    override fun invoke(clazz: d_2): String = ag0.a.a(clazz)
}
