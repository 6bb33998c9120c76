/*
 * Collects a module's instance factories and child modules. Keyed factories sit in a map, so a
 * factory with an equal indexKey replaces the earlier one, while shared single factories sit in a
 * set. Modules compare equal only by the random key each draws at construction.
 */
package app.di3

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.indexKey

class DependencyModule constructor(val isRoot: Boolean) {

    /**
     * Random per instance, so two modules with the same contents still differ under equals.
     */
    val key = java.util.UUID.randomUUID().toString();

    val singleFactories = HashSet<SingleInstanceFactory<*>>();

    val factoriesByKey = HashMap<String, InstanceFactory<*>>();

    val scopedFactories = HashSet<Any>();

    val modules = ArrayList<DependencyModule>();

    fun addModules(vararg newModules: DependencyModule) {
        // Children are appended in the order given, and duplicates are kept.
        modules.addAll(newModules);
    }

    fun addInstanceFactory(instanceFactory: InstanceFactory<*>) {
        // Factories are indexed by bean type, qualifier and scope
        val createFor = indexKey(
            instanceFactory.beanDefinition.primaryType,
            instanceFactory.beanDefinition.qualifier,
            instanceFactory.beanDefinition.scopeQualifier
        );
        factoriesByKey.put(createFor, instanceFactory);
    }

    fun addSharedFactory(instanceFactory: SingleInstanceFactory<*>) {
        singleFactories.add(instanceFactory);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        return if (other != null && other.javaClass == DependencyModule::class.java) key == (other as DependencyModule).key else false;
    }

    override fun hashCode(): Int {
        return this.key.hashCode();
    }
}
