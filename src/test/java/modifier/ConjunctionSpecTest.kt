/*
 * Checks that ConjunctionSpec, a pair of Modifier elements that can nest, acts as one flat ordered
 * chain: it prints flat, folds both ways, stops all and any early, and has equality that depends
 * on order.
 */
package modifier

import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConjunctionSpecTest {
    private class El(val name: String) : Modifier.Element {
        override fun toString() = name
    }

    private val a = El("a")
    private val b = El("b")
    private val c = El("c")

    @Test
    fun foldsLeftToRightAndBackInNestedChains() {
        val chain = ConjunctionSpec(ConjunctionSpec(a, b), c)
        assertEquals("[a, b, c]", chain.toString())
        assertEquals("abc", chain.foldIn("") { acc, e -> acc + e })
        // foldOut visits c, then b, then a; prepending each gives c, bc, abc, so matching foldIn's
        // string shows the order is reversed.
        assertEquals("abc", chain.foldOut("") { e, acc -> e.toString() + acc })
        assertEquals(listOf("c", "b", "a"), chain.foldOut(emptyList<String>()) { e, acc -> acc + e.toString() })
    }

    @Test
    fun allAndAnyShortCircuitAndEqualityIsOrdered() {
        val seen = mutableListOf<Modifier.Element>()
        // The predicate fails on a, so b is never visited and seen holds only a.
        assertFalse(ConjunctionSpec(a, b).all { seen += it; it !== a })
        assertEquals(listOf<Modifier.Element>(a), seen)
        seen.clear()
        assertTrue(ConjunctionSpec(a, b).any { seen += it; it === a })
        assertEquals(listOf<Modifier.Element>(a), seen)
        assertEquals(ConjunctionSpec(a, b), ConjunctionSpec(a, b))
        assertNotEquals(ConjunctionSpec(a, b), ConjunctionSpec(b, a))
    }
}
