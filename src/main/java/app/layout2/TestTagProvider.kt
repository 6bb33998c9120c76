/*
 * Supplies initial values by kind: kind 0 returns a new random UUID on every call, and any other
 * kind returns a fixed test-tag string.
 */
package app.layout2

import java.util.UUID
import kotlin.jvm.internal.Lambda

class TestTagProvider(
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> UUID.randomUUID()
        else -> "DEFAULT_TEST_TAG"
    }

    companion object {
        @JvmField
        val UUID_PROVIDER: TestTagProvider = TestTagProvider(0)

        @JvmField
        val DEFAULT_TAG_PROVIDER: TestTagProvider = TestTagProvider(1)
    }
}
