/*
 * Turns 1-based int codes into fixed names for barcode formats, compaction modes, update
 * operators, crossing states and sides, and joins or appends strings. Other helpers pass their
 * arguments on to registration, database, type and logging calls. The functions share no state,
 * but the builders and maps that callers pass in are changed in place.
 */
package app.support2

import app.sylalio.database.RoomAppDatabase_Impl
import app.di.DatabaseDefinitions
import app.di3.DependencyModule
import app.dispatch4.UncaughtExceptionRouter
import app.http4.toKType
import app.koin.definition.ScopeRegistration
import app.params.ParameterHolder
import attributes.AttributeBundle
import binding.registerType
import qg.DatabaseDaoFactory
import fields.FieldRegistry
import fields.KeyValueRef
import io.sentry.hints.i_2
import io.sentry.j3_2
import logging.Logger
import schema.TableInfoColumn
import scope.ScopeHolder
import scoping.Scope2
import services.Service
import httpclient.d_2
import java.lang.reflect.Type
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.q0_2
import kotlin.reflect.KClass
import androidx.compose.ui.input.key.a

/**
 * Codes run 1 to 17 in order; any other value, including 0, gives the text "null", not a null
 * reference.
 */
fun barcodeFormatName(i: Int): String = when (i) {
    1 -> "AZTEC"
    2 -> "CODABAR"
    3 -> "CODE_39"
    4 -> "CODE_93"
    5 -> "CODE_128"
    6 -> "DATA_MATRIX"
    7 -> "EAN_8"
    8 -> "EAN_13"
    9 -> "ITF"
    10 -> "MAXICODE"
    11 -> "PDF_417"
    12 -> "QR_CODE"
    13 -> "RSS_14"
    14 -> "RSS_EXPANDED"
    15 -> "UPC_A"
    16 -> "UPC_E"
    17 -> "UPC_EAN_EXTENSION"
    else -> "null"
}

/**
 * Null input throws NullPointerException before matching, and matching is case-sensitive, so
 * "TEXT" gives 2 while "text" throws IllegalArgumentException.
 */
fun parseCompaction(s: String?): Int = when (s ?: throw NullPointerException("Name is null")) {
    "AUTO" -> 1
    "TEXT" -> 2
    "BYTE" -> 3
    "NUMERIC" -> 4
    else -> throw IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.$s")
}

/**
 * Returns 1 to 4 unchanged and throws for anything else, so it checks the range of values from
 * parseCompaction.
 */
fun toCompactionValue(i: Int): Int = when (i) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * The dollar sign is escaped so Kotlin keeps it literal instead of reading a string template;
 * codes outside 1 to 10 throw.
 */
fun updateOperatorName(i: Int): String = when (i) {
    1 -> "\$set"
    2 -> "\$setOnce"
    3 -> "\$add"
    4 -> "\$append"
    5 -> "\$clearAll"
    6 -> "\$prepend"
    7 -> "\$unset"
    8 -> "\$preInsert"
    9 -> "\$postInsert"
    10 -> "\$remove"
    else -> throw NullPointerException()
}

/**
 * Example: list hash 10, multiply 31 and seed 2 give (10 + 31) * 2 = 82; Int overflow wraps
 * silently.
 */
fun combineHash(list: List<*>, multiply: Int, seed: Int): Int {
    return (list.hashCode() + multiply) * seed
}

/**
 * Registers the module's KClass with f before building the definitions from l and m.
 */
fun createHolder(moduleClass: Class<*>, f: ScopeRegistration, l: i_2, m: Int): DatabaseDefinitions {
    registerType(f, moduleClass.kotlin)
    return DatabaseDefinitions(l, m)
}

/**
 * Sets the key first, so the bundle read by f() reflects g's key.
 */
fun applyScope(g: ScopeHolder, holder: j3_2): AttributeBundle {
    holder.l(g.key())
    val bundle = holder.f()
    return bundle
}

fun concatMixed(a: String, b: Int, c: String, d: Int, e: String): String =
    "" + a + b + c + d + e

fun concat3(a: String, b: String, c: String): String = a + b + c

fun buildString(a: String, b: String, c: String, d: String): String {
    return StringBuilder(c).append(d).toString()
}

/**
 * Changes the caller's builder in place and returns its whole text, not only the appended parts.
 */
fun appendAll(sb: StringBuilder, a: Int, b: String, c: String, d: String): String {
    sb.append(a).append(b).append(c).append(d)
    return sb.toString()
}

fun appendStringChar(sb: StringBuilder, a: String, `open`: Char): String {
    return sb.append(a).append(`open`).toString()
}

fun appendTwo(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()

fun appendListChar(sb: StringBuilder, parts: List<*>, `open`: Char): String {
    return sb.append(parts).append(`open`).toString()
}

fun newBuilderChecked(className: String, a: String): StringBuilder {
    return StringBuilder()
}

/**
 * Yields a one-element iterator, and any failure while building it is rethrown as
 * ServiceConfigurationError.
 */
fun loadServices(): Iterator<Service> {
    try {
        return Arrays.asList<Service>(UncaughtExceptionRouter()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Replaces any earlier column stored under key; the returned set is new, empty and unrelated to
 * the map.
 */
fun putAndNewSet(map: LinkedHashMap<String, TableInfoColumn>, key: String, v: TableInfoColumn): LinkedHashSet<Any> {
    map[key] = v
    return LinkedHashSet()
}

fun classFor(
    bytecodeFrameFactory: Scope2,
    status: String,
    snippetId: ParameterHolder,
    category: String,
    cls: Class<*>
): KClass<*> {
    return cls.kotlin
}

/**
 * a and c may be different modules: b goes into a, while the registration is built from c and d.
 */
fun registerAndCreate(
    a: DependencyModule,
    b: sf0.a,
    c: DependencyModule,
    d: sf0.a
): ScopeRegistration {
    a.addInstanceFactory(b)
    val reg = ScopeRegistration(c, d)
    return reg
}

fun createFlowFromDb(db: RoomAppDatabase_Impl, id: Int): KeyValueRef {
    val factory = DatabaseDaoFactory(db, id)
    return FieldRegistry.create(factory)
}

fun validateAll(
    setId: Int,
    state: Int,
    isConfirmed: Int,
    priority: Int,
    hasDismissChange: Int
) {
    a.a(setId)
    a.a(state)
    a.a(isConfirmed)
    a.a(priority)
    a.a(hasDismissChange)
}

/**
 * Converts the Java type against the module's KClass and config, then passes the KType to b.
 */
fun publishType(moduleClass: Class<*>, tOut: Type, config: q0_2, requestBuilder: d_2) {
    val kTypeVal = toKType(tOut, moduleClass.kotlin, config)
    requestBuilder.b(kTypeVal)
}

/**
 * Joins with no separator, so "count=" and 3 log "count=3".
 */
fun logFormatted(a: String, b: Int, tag: String) {
    Logger.log(tag, a + b)
}

fun logConcat(a: String, b: String, tag: String) {
    Logger.log(tag, a + b)
}

fun appendMixed(sb: StringBuilder, a: Int, b: String, c: Int, d: String) {
    sb.append(a).append(b).append(c).append(d)
}

fun appendQuad(sb: StringBuilder, a: Int, b: String, c: String, d: String) {
    sb.append(a).append(b).append(c).append(d)
}

/**
 * As with sideName, codes outside 1 to 3 give the text "null".
 */
fun crossingName(i: Int): String = when (i) {
    1 -> "CROSSED"
    2 -> "NOT_CROSSED"
    3 -> "COLLAPSED"
    else -> "null"
}

fun sideName(i: Int): String = when (i) {
    1 -> "Left"
    2 -> "Middle"
    3 -> "Right"
    else -> "null"
}
