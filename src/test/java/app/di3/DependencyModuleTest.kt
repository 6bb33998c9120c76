/*
 * Builds Koin FactoryInstanceFactory objects for String, with and without a qualifier, and adds
 * them to a DependencyModule. It checks that factoriesByKey keeps one entry per key, and that a
 * later factory with the same type and qualifier replaces the earlier one.
 */
package app.di3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.named

class DependencyModuleTest {

    /**
     * Each call makes a distinct factory in the root scope that returns value. A null qualifier
     * leaves the definition unqualified, so the qualifier alone decides whether two keys match.
     */
    private fun factory(value: String, qualifier: String?) = FactoryInstanceFactory(
        BeanDefinition(named("_root_"), String::class, qualifier?.let { named(it) }, { value }, Kind.Factory)
    )

    @Test
    fun laterFactoryWithSameKeyReplacesEarlierAndModulesDifferByKey() {
        val module = DependencyModule(false)
        val first = factory("a", null)
        val second = factory("b", null)
        val named = factory("c", "config")
        module.addInstanceFactory(first)
        module.addInstanceFactory(named)
        module.addInstanceFactory(second)
        // Three factories were added but only two keys exist: the unqualified one and "config".
        assertEquals(2, module.factoriesByKey.size)
        // The unqualified slot holds the factory added last, not the first.
        assertSame(second, module.factoriesByKey.values.single { it.beanDefinition.qualifier == null })
        assertNotEquals(DependencyModule(false), module)
        assertEquals(module, module)
    }
}
