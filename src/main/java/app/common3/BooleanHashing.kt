/*
 * Small stateless helpers: integer codes mapped to status names, display-mode names and API hosts,
 * string concatenation, and hash-combining arithmetic. The rest are thin wrappers that make a
 * fixed sequence of calls on a composer r_2. The functions share no state, so what a wrapper
 * records depends only on the order of its calls, and reordering them changes that sequence.
 */
package app.common3

import c2.l0_2
import x0.g1_2
import x0.m2_2
import x0.r_2

/**
 * Writes the four flags through composer.t in argument order, so swapping arguments changes the
 * recorded sequence.
 */
fun writeBooleans4(composer: r_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.t(first)
    composer.t(second)
    composer.t(third)
    composer.t(fourth)
}

/**
 * Codes 1 to 4 have names; any other code, including 0, yields the literal text "null", not a null
 * reference.
 */
fun taskStatusName(status: Int): String = when (status) {
    1 -> "OK"
    2 -> "TRANSIENT_ERROR"
    3 -> "FATAL_ERROR"
    4 -> "INVALID_PAYLOAD"
    else -> "null"
}

/**
 * Only 1 and 2 are named; every other mode gives the string "null".
 */
fun displayModeName(mode: Int): String = when (mode) {
    1 -> "SHOW"
    2 -> "SKIP"
    else -> "null"
}

/**
 * Only the exact, case-sensitive text "API" maps to 1. Null throws NullPointerException, and any
 * other text throws IllegalArgumentException with the rejected name appended.
 */
fun parseTaskType(name: String?): Int {
    if (name == null) throw NullPointerException("Name is null")
    if (name.equals("API")) return 1
    else throw IllegalArgumentException("No enum constant com.iterable.iterableapi.IterableTaskType.".plus(name))
}

/**
 * Region 1 gives the default host and region 2 the EU host; any other value throws
 * NullPointerException rather than falling back to a default.
 */
fun apiBaseUrl(region: Int): String = when (region) {
    1 -> "https://api.iterable.com/api/"
    2 -> "https://api.eu.iterable.com/api/"
    else -> throw NullPointerException()
}

/**
 * Maps 1..5 to 0..4, so the result is index minus one; any index outside that range throws.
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
 * Adds the value's hashCode to the running hash and then multiplies. For example, a value hashing
 * to 2 with hash 3 and multiplier 31 gives (2 + 3) * 31 = 155, and Int overflow wraps silently.
 */
fun combineFloatHash(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

fun combineLongHash(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

/**
 * Appends scope.w(value) to list and returns count plus increment; the returned count is
 * independent of the list's size.
 */
fun addMappedValue(scope: l0_2, value: Long, list: ArrayList<Any?>, count: Int, increment: Int): Int {
    list.add(scope.w(value))
    return count.plus(increment)
}

fun combineBooleanHash(value: Boolean, hash: Int, multiplier: Int): Int = (value.hashCode().plus(hash) * multiplier)

/**
 * Passes the new handler to composer.h0 before returning it, so the caller gets the same instance
 * the composer received.
 */
fun createHandler(state: g1_2, index: Int, composer: r_2): db.a {
    val handler = db.a(state, index)
    composer.h0(handler)
    return handler
}

suspend fun collectWith(collector: vd0.l_2, index: Int, flow: vd0.k_2): Any? = flow.collect(yk.g_2(collector, index))

/**
 * Sends both keys to composer.V in order, then returns whatever composer.K yields.
 */
fun recordAndGet(composer: r_2, firstKey: Int, secondKey: Int): Any? {
    composer.V(firstKey)
    composer.V(secondKey)
    return composer.K()
}

fun concatObjects(prefix: String, first: g8.l_2, separator: String, second: g8.l_2): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun concatTwo(first: String, second: String): String = StringBuilder(first).append(second).toString()

fun concatFour(first: String, second: String, third: String, fourth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).toString()

/**
 * Writes into the caller's builder, so the builder keeps the appended text; "x=" with 1.5f and ';'
 * returns "x=1.5;".
 */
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
 * Reads the resource text through resourceComposer between composer.V and composer.t, so those
 * calls reach composer in that order.
 */
fun formatStringResource(composer: r_2, key: Int, resId: Int, resourceComposer: r_2, flag: Boolean): String {
    composer.V(key)
    val text = q20.i_2.I0(resId, resourceComposer)
    composer.t(flag)
    return text
}

/**
 * Formats with only the first count args, because copyOf truncates the array or pads it with nulls
 * when count is larger.
 */
fun formatWithArgs(args: Array<Any?>, count: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(count))

/**
 * Any failure while building the single-element iterator is rethrown as ServiceConfigurationError,
 * with the original as its cause.
 */
fun loadServiceIterator(): Iterator<t_2> {
    return try {
        listOf<t_2>(sd0.a()).iterator()
    } catch (e: Throwable) {
        throw java.util.ServiceConfigurationError(e.message, e)
    }
}

fun limitedFlow(index: Int, mode: tc0.n_2): tc0.l_2 =
        tc0.m_2.b(mode, xn.a(index))

/**
 * Runs content first and only then writes the two flags, so the flags follow whatever content
 * records.
 */
fun invokeWithFlags(changed: Int, content: Function2<Any?, Any?, Any?>, composer: r_2, first: Boolean, second: Boolean) {
    content.invoke(composer, changed)
    composer.t(first)
    composer.t(second)
}

fun emitAndCompose(value: Int, composer: r_2, key: Int, setter: e2.i_2) {
    composer.h0(value)
    composer.c(key, setter)
}

fun bindAndDispatch(source: c90.i_2, target: w80.e_2, dispatched: w80.e_2) {
    target.k(source.a())
    y80.h_2.c(dispatched)
}

/**
 * Emits the sized modifier through layout.a.d before recording key with composer.V.
 */
fun composeSpacer(modifier: j1.m_2, size: Float, composer: r_2, key: Int) {
    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, size), composer)
    composer.V(key)
}

// Always fails: the value can never be of the expected type.
fun throwCast(value: Any?) {
    throw ClassCastException()
}

// Only null passes; any other value can never be of the expected type.
fun checkNullCast(value: v40.l_2?) {
    if (value != null) throw ClassCastException()
}

/**
 * Wraps composer in m2_2 for the content call, then records key on the outer composer.
 */
fun invokeComposable(composer: r_2, content: f1.d_2, innerComposer: r_2, changed: Int?, key: Int) {
    content.invoke(m2_2(composer), innerComposer, changed)
    composer.V(key)
}
