/*
 * Gathers small helpers with no state of their own: building lazy factories and module blocks from
 * a size, registering scope types before returning a fresh factory, storing new objects as a
 * ComposerImpl's remembered value, and assembling strings with StringBuilder. Each helper runs its
 * steps in order and returns the last result, except appendTimeString and checkNull, which return
 * Unit.
 */
package unnamed

import androidx.datastore.preferences.protobuf.p_2
import androidx.fragment.app.e0_2
import androidx.recyclerview.widget.RecyclerView
import core.LazyFactory
import coroutines.ScopeContext
import app.di.DefinitionFactory3
import app.di.DefinitionFactory4
import app.di.FactoryDispatcher2
import app.di.KoinModuleBlock
import app.di.ModuleBlock
import definitions.ModuleBlock2
import app.di.ServiceDefinitionFactory
import app.paywall.resources.ResourceFactory
import app.paywall.resources.ResourceItemFactory
import keys.ScopeRegistration
import modules.ModuleBuilder
import params.FactoryInstanceFactory
import app.di3.DependencyModule
import registry.Registry
import runtime.ComposerImpl
import runtime.RememberedCoroutineScope
import state.StateBox
import app.compose.resources.ResourceSupplier
import app.compose.resources.ResourceSupplier2
import units.ValueFormatter
import java.util.ArrayList
import kotlin.jvm.internal.m0_2

object StaticHelpers {
    /**
     * Each lazy helper wraps a freshly built factory of the given size in LazyFactory.create,
     * while each build helper passes its block to ModuleBuilder.build.
     */
    fun lazyResourceItemFactory(size: Int) = LazyFactory.create(ResourceItemFactory(size))
    fun buildModuleBlock2(size: Int) = ModuleBuilder.build(ModuleBlock2(size))
    fun lazyResourceFactory(size: Int) = LazyFactory.create(ResourceFactory(size))
    fun buildKoinModuleBlock(size: Int) = ModuleBuilder.build(KoinModuleBlock(size))
    fun lazyResourceSupplier(size: Int) = LazyFactory.create(ResourceSupplier(size))
    fun buildModuleBlock(size: Int) = ModuleBuilder.build(ModuleBlock(size))
    fun lazyResourceSupplier2(size: Int) = LazyFactory.create(ResourceSupplier2(size))


    /**
     * Only a passes through p_2.D; b, c and d are added as they are, and Int overflow wraps
     * without error.
     */
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int) = p_2.D(a) + b + c + d

    /**
     * Registration happens before the dispatcher is constructed, so the type is recorded in
     * Registry even if the caller discards the result.
     */
    fun newFactoryDispatcher(type: Class<*>, reg: ScopeRegistration, size: Int): FactoryDispatcher2 {
        Registry.register(reg, m0_2.a(type))
        return FactoryDispatcher2(size)
    }
    fun newServiceDefinitionFactory(type: Class<*>, reg: ScopeRegistration, size: Int): ServiceDefinitionFactory {
        Registry.register(reg, m0_2.a(type))
        return ServiceDefinitionFactory(size)
    }

    /**
     * Both registration side effects run before construction, and the ScopeRegistration object
     * itself is not returned.
     */
    fun newDefinitionFactory3(numA: DependencyModule, regA: FactoryInstanceFactory, numB: DependencyModule, regB: FactoryInstanceFactory, size: Int): DefinitionFactory3 {
        numA.add(regA)
        ScopeRegistration(numB, regB)
        return DefinitionFactory3(size)
    }
    fun newDefinitionFactory4(numA: DependencyModule, regA: FactoryInstanceFactory, numB: DependencyModule, regB: FactoryInstanceFactory, size: Int): DefinitionFactory4 {
        numA.add(regA)
        ScopeRegistration(numB, regB)
        return DefinitionFactory4(size)
    }

    /**
     * The StateBox is stored as the composer's remembered value and the same instance is returned,
     * so the caller and that slot share it.
     */
    fun applyNew(comp: ComposerImpl): StateBox = StateBox().also(comp::updateRememberedValue)
    /**
     * offset counts from the end: 1 gives the last element and 2 the one before it; 0 or anything
     * above size throws IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<*>, offset: Int) = list[list.size - offset]
    /**
     * The current group ends before the group with key starts, and the remembered value is read
     * only after that new group has started.
     */
    fun configure(comp: ComposerImpl, skippable: Boolean, key: Int) = comp.end(skippable).let { comp.startGroup(key); comp.rememberedValue() }
    fun appendExceptionLabel(recyclerView: RecyclerView, sb: StringBuilder) = sb.append(recyclerView.exceptionLabel()).toString()

    /**
     * Numbers are appended in decimal, e.g. concatIntString("id=", 42, ";") yields "id=42;".
     */
    fun concatInt(prefix: String, int: Int) = StringBuilder(prefix).append(int).toString()
    fun concatIntString(prefix: String, int: Int, suffix: String) = StringBuilder(prefix).append(int).append(suffix).toString()
    fun concatLong(prefix: String, long: Long) = StringBuilder(prefix).append(long).toString()
    fun concatObjectString(prefix: String, obj: e0_2, suffix: String) = StringBuilder(prefix).append(obj).append(suffix).toString()
    fun concat(prefix: String, suffix: String) = prefix + suffix
    fun concatChar(prefix: String, middle: String, char: Char) = StringBuilder(prefix).append(middle).append(char).toString()
    fun appendIntString(sb: StringBuilder, int: Int, suffix: String): String = sb.append(int).append(suffix).toString()
    fun appendLongString(sb: StringBuilder, long: Long, suffix: String): String = sb.append(long).append(suffix).toString()
    fun newBuilder(prefix: String) = StringBuilder().append(prefix)

    /**
     * The scope built from descriptor is stored as the remembered value and returned, like
     * applyNew.
     */
    fun createFutureDispatcher(descriptor: ScopeContext, comp: ComposerImpl) = RememberedCoroutineScope(descriptor).also(comp::updateRememberedValue)
    
    /**
     * Writes into sb instead of returning a string: the formatted value first, then suffix.
     */
    fun appendTimeString(long: Long, sb: StringBuilder, suffix: String) { sb.append(ValueFormatter.format(long) as Any?); sb.append(suffix); }
    // throws for any non-null value
    fun checkNull(nullable: Any?) { if (nullable != null) throw ClassCastException() }
    /**
     * Multiplies before dividing and truncates, so scaleAndAdd(3, 5, 2, 1) is 15 / 2 + 1 = 8; c of
     * 0 throws ArithmeticException, and a * b can overflow before the division.
     */
    fun scaleAndAdd(a: Int, b: Int, c: Int, d: Int) = a * b / c + d
}
