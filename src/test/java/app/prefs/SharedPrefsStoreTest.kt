/*
 * Runs SharedPrefsStore over a SharedPreferences file from Robolectric's application, checking
 * that its nullable getters tell a missing key from a stored zero, and that a key observer fires
 * only when that key's value changes or is removed.
 */
package app.prefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefsStoreTest {

    /**
     * The store and the direct edit below write through this same preferences file.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    private val store = SharedPrefsStore(prefs)

    @Test
    fun nullableGettersAreNullOnlyForMissingKeys() {
        assertNull(store.getIntOrNull("n"))
        // A stored 0 must read back as 0, not as null.
        store.putInt2(0, "n")
        assertEquals(0, store.getIntOrNull("n"))
        // The double goes in as its raw bits in a Long, so getDoubleOrNull is checked to turn
        // 2.5's bit pattern back into 2.5.
        prefs.edit().putLong("d", 2.5.toRawBits()).commit()
        assertEquals(2.5, store.getDoubleOrNull("d")!!, 0.0)
        store.putMinSupportedVersion(42)
        assertEquals(42L, store.getMinSupportedVersion())
        store.remove("n")
        assertNull(store.getIntOrNull("n"))
    }

    @Test
    fun observerFiresOnChangeAndRemovalButNotOnEqualRewrite() {
        store.putString("k", "a")
        var calls = 0
        val subscription = store.observeKey("k") { calls++ }
        // Rewriting the same value and writing a different key both leave the count at 0.
        store.putString("k", "a")
        store.putString("other", "x")
        assertEquals(0, calls)
        store.putString("k", "b")
        assertEquals(1, calls)
        store.remove("k")
        assertEquals(2, calls)
        // Uses the subscription after the last assertion so it stays referenced through the whole
        // test.
        subscription.hashCode()
    }
}
