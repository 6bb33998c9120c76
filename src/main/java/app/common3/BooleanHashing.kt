@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable as l0_2
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.SkippableUpdater as m2_2
import androidx.compose.foundation.layout.height

/**
 * Ends four groups in argument order: true ends a node, false a replace group; the order must
 * mirror the order in which they were opened.
 */
fun writeBooleans4(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    if (first) composer.endNode() else composer.endReplaceGroup()
    if (second) composer.endNode() else composer.endReplaceGroup()
    if (third) composer.endNode() else composer.endReplaceGroup()
    if (fourth) composer.endNode() else composer.endReplaceGroup()
}

/**
 * Unknown codes, including zero and negatives, map to the literal text "null" rather than
 * throwing.
 */
fun taskStatusName(status: Int): String = when (status) {
    1 -> "OK"
    2 -> "TRANSIENT_ERROR"
    3 -> "FATAL_ERROR"
    4 -> "INVALID_PAYLOAD"
    else -> "null"
}

/**
 * Any mode other than 1 or 2 yields the literal text "null".
 */
fun displayModeName(mode: Int): String = when (mode) {
    1 -> "SHOW"
    2 -> "SKIP"
    else -> "null"
}

/**
 * A null name throws before comparison; "API" is the only accepted name, matched case-sensitively.
 */
fun parseTaskType(name: String?): Int {
    if (name == null) throw NullPointerException("Name is null")
    if (name.equals("API")) return 1
    else throw IllegalArgumentException("No enum constant com.iterable.iterableapi.IterableTaskType.".plus(name))
}

/**
 * Only regions 1 and 2 have a base URL; any other value throws instead of falling back to a
 * default.
 */
fun apiBaseUrl(region: Int): String = when (region) {
    1 -> "https://api.iterable.com/api/"
    2 -> "https://api.eu.iterable.com/api/"
    else -> throw NullPointerException()
}

/**
 * Shifts a 1-based index to a 0-based long, so 3 gives 2L; indexes outside 1 to 5 throw.
 */
fun toLongValue(index: Int): Long = when (index) {
    1 -> 0L
    2 -> 1L
    3 -> 2L
    4 -> 3L
    5 -> 4L
    else -> throw NullPointerException()
}

/**
 * Adds the running hash before multiplying, so for hash 7 and multiplier 31 the result is (value
 * hash + 7) * 31; overflow wraps silently.
 */
fun combineFloatHash(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

fun combineLongHash(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

/**
 * Returns the running count advanced by the increment, so a count of 2 and an increment of 1 gives
 * 3 after one add.
 */
fun addMappedValue(scope: l0_2, value: Long, list: ArrayList<Any?>, count: Int, increment: Int): Int {
    list.add(scope.measure(androidx.compose.ui.unit.Constraints(value)))
    return count.plus(increment)
}

fun combineBooleanHash(value: Boolean, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

/**
 * The handler is stored in the composer before it is returned, so the caller and the composer hold
 * the same instance.
 */
fun createHandler(state: g1_2<*>, index: Int, composer: Composer): db.a {
    val handler = db.a(state, index)
    composer.updateRememberedValue(handler)
    return handler
}

suspend fun collectWith(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, index: Int, flow: kotlinx.coroutines.flow.Flow<*>): Any? = flow.collect(yk.g_2(collector, index))

/**
 * Both groups are started before the remembered value is read; reading first would return the slot
 * for a different position.
 */
fun recordAndGet(composer: Composer, firstKey: Int, secondKey: Int): Any? {
    composer.startReplaceGroup(firstKey)
    composer.startReplaceGroup(secondKey)
    return composer.rememberedValue()
}

fun concatObjects(prefix: String, first: androidx.room.util.TableInfo, separator: String, second: androidx.room.util.TableInfo): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun concatTwo(first: String, second: String): String = StringBuilder(first).append(second).toString()

fun concatFour(first: String, second: String, third: String, fourth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).toString()

fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
    val sb = builder
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
    val sb = builder
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
    val sb = builder
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The resource text is resolved between the key and the flag, keeping the composer calls in a
 * fixed order; message is unused here.
 */
fun formatStringResource(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = q20.i_2.I0(resId, resourceComposer)
    if (flag) composer.endNode() else composer.endReplaceGroup()
    return text
}

/**
 * Only the first count arguments are formatted; a count above the array size pads with nulls,
 * which print as "null".
 */
fun formatWithArgs(args: Array<Any?>, count: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(count))

/**
 * Any failure while building the provider is rethrown as ServiceConfigurationError with the
 * original cause attached.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun loadServiceIterator(): Iterator<kotlinx.coroutines.internal.MainDispatcherFactory> {
    return try {
        listOf<kotlinx.coroutines.internal.MainDispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw java.util.ServiceConfigurationError(e.message, e)
    }
}

fun limitedFlow(index: Int, mode: LazyThreadSafetyMode): Lazy<*> =
        lazy(mode, xn.a(index))

/**
 * The content runs before the two groups are ended, so they close after whatever it opened.
 */
fun invokeWithFlags(changed: Int, content: Function2<Any?, Any?, Any?>, composer: Composer, first: Boolean, second: Boolean) {
    content.invoke(composer, changed)
    if (first) composer.endNode() else composer.endReplaceGroup()
    if (second) composer.endNode() else composer.endReplaceGroup()
}

fun emitAndCompose(value: Int, composer: Composer, key: Int, setter: Function2<Nothing, Int, Unit>) {
    composer.updateRememberedValue(value)
    composer.apply(key, setter)
}

fun bindAndDispatch(source: c90.i_2, target: w80.e_2, dispatched: w80.e_2) {
    target.k(source.a())
    y80.h_2.c(dispatched)
}

fun composeSpacer(modifier: androidx.compose.ui.Modifier.Companion, size: Float, composer: Composer, key: Int) {
    androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(size)), composer)
    composer.startReplaceGroup(key)
}

// Always fails: the value can never be of the expected type.
fun throwCast(value: Any?) {
    throw ClassCastException()
}

// Only null passes; any other value can never be of the expected type.
fun checkNullCast(value: v40.l_2?) {
    if (value != null) throw ClassCastException()
}

fun invokeComposable(composer: Composer, content: ComposableLambda, innerComposer: Composer, changed: Int?, key: Int) {
    content.invoke(m2_2(composer), innerComposer, changed)
    composer.startReplaceGroup(key)
}
