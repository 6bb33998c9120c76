/*
 * Gathers unrelated static helpers in the companion of an abstract class, exposed to Java as
 * static methods through @JvmStatic. Four of them map small integer codes, starting at 1, to
 * constant names. A FIPS check reads the global FipsSettings.onlyFips flag on every call and may
 * ask Conscrypt. The rest are thin string, hash, composer and registration wrappers that keep no
 * state of their own. The composer wrappers depend on the order in which they call the
 * GroupComposer they are given.
 */
package io.sentry

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2
import collector.IndexedSink
import app.support3.CalendarContentSlot
import composition.GroupComposer
import composition.ScopeHandle
import core.ExceptionStub
import core.FieldRegistry
import core.KeyValueRef
import core.RegistrationMode
import core.ResultChecks
import factories.FactoryInstanceFactory
import fips.FipsSettings
import flow.FlowSink
import flow.FlowSource
import http.HttpRequestSpec
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.n0_2
import kotlin.jvm.internal.v_2
import lambdas.ComposableBlock
import modifier.UiModifier
import app.di3.DependencyModule
import app.koin.definition.ScopeRegistration
import resources.ResourceStrings
import serialization.SerializerFactory
import textstyle.TextStyleSpec
import urls.UrlSupport

abstract class SentryHelpers {

    companion object {

        @JvmStatic
        fun anchorName(type: Int): String = when (type) {
            // Codes 1 to 9 map in order to these names; any other value throws
            // NullPointerException instead of returning a fallback name.
            1 -> "NONE"
            2 -> "LEFT"
            3 -> "TOP"
            4 -> "RIGHT"
            5 -> "BOTTOM"
            6 -> "BASELINE"
            7 -> "CENTER"
            8 -> "CENTER_X"
            9 -> "CENTER_Y"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun jsonTokenName(token: Int): String = when (token) {
            // Codes 1 to 10 map to token names; anything else, including 0, returns the
            // four-letter text "null" rather than a null reference.
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }

        @JvmStatic
        fun isFipsMode(compatibility: Int): Boolean {
            // Code 1 takes the plain check and every other code takes the Conscrypt check. With
            // onlyFips off, both return true. With it on, code 1 gives false and the other codes
            // depend on Conscrypt.
            return if (compatibility != 1) {
                isConscryptFipsBuild(compatibility)
            } else {
                isFipsDisabled(compatibility)
            }
        }

        // Compatible only while FIPS-only mode is off
        @JvmStatic
        fun isFipsDisabled(compatibility: Int): Boolean {
            return !FipsSettings.onlyFips.get()
        }

        // In FIPS-only mode, requires Conscrypt to report a FIPS build
        @JvmStatic
        fun isConscryptFipsBuild(compatibility: Int): Boolean {
            if (FipsSettings.onlyFips.get()) {
                // Conscrypt is looked up by name and called through reflection, so the class need
                // not be present. Any exception, such as a missing class or method, is logged and
                // treated as not a FIPS build.
                val fipsBuild: Boolean? = try {
                    val conscryptClass = Class.forName("org.conscrypt.Conscrypt")
                    conscryptClass.getMethod("isBoringSslFIPSBuild").invoke(null) as Boolean?
                } catch (e: Exception) {
                    FipsSettings.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
                    false
                }
                if (!fipsBuild!!) {
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun scaleAndOffset(value: Float, min: Float, scale: Float, center: Float): Float {
            // Shifts value so that min lands on zero, scales it, then moves it to center: value
            // 10, min 2, scale 0.5 and center 1 give (10 - 2) * 0.5 + 1 = 5.
            return (value - min) * scale + center
        }

        @JvmStatic
        fun dimensionTypeName(type: Int): String = when (type) {
            1 -> "UNKNOWN"
            2 -> "HORIZONTAL_DIMENSION"
            3 -> "VERTICAL_DIMENSION"
            4 -> "LEFT"
            5 -> "RIGHT"
            6 -> "TOP"
            7 -> "BOTTOM"
            8 -> "BASELINE"
            else -> "null"
        }

        /**
         * Adds seed to the value's hash and multiplies, with Int overflow wrapping around. An Int
         * hashes to itself, so value 5, seed 3 and multiplier 31 give 248; the String and
         * TextStyleSpec variants below use the same formula.
         */
        @JvmStatic
        fun combineIntHash(value: Int, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        @JvmStatic
        fun combineStringHash(value: String, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        @JvmStatic
        fun combineObjectHash(value: TextStyleSpec, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        @JvmStatic
        fun workStateName(state: Int): String = when (state) {
            // Codes 1 to 4 name the states in order; other codes give the text "null".
            1 -> "IDLE"
            2 -> "QUEUING"
            3 -> "QUEUED"
            4 -> "RUNNING"
            else -> "null"
        }

        /**
         * Suspends until the flow completes, handing it a new IndexedSink built from collector and
         * index; the result is whatever collect returns.
         */
        @JvmStatic
        suspend fun collectFlow(collector: FlowSink, index: Int, flow: FlowSource): Any? =
            flow.collect(IndexedSink(collector, index))

        @JvmStatic
        fun layoutDescribe(
            modifier: UiModifier,
            size: Float,
            composer: GroupComposer,
            stringId: Int,
            stringComposer: GroupComposer
        ): String {
            // The modifier step runs first against composer; the returned text comes only from
            // resolving stringId with stringComposer.
            a.d(c_2.g(modifier, size), composer)
            return ResourceStrings.resolve(stringId, stringComposer)
        }

        @JvmStatic
        fun randomUuidString(message: String): String {
            // message serves only as the description for the not-null check and never appears in
            // the result.
            val uuid = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(uuid, message)
            return uuid
        }

        @JvmStatic
        fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun appendListAndString(sb: StringBuilder, list: List<*>, suffix: String): String {
            // Appends to the caller's builder, so the result includes any text already in it: "x="
            // with [1, 2] and ";" returns "x=[1, 2];", and sb holds the same text afterwards.
            sb.append(list)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun appendBooleanAndString(sb: StringBuilder, flag: Boolean, suffix: String): String {
            sb.append(flag)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun formatLocalized(args: Array<Any?>, size: Int, locale: Locale?, pattern: String, message: String): String {
            // copyOf trims args to size or pads them with nulls, so three args with size 2 format
            // only the first two. A null locale means no localization is applied.
            val formatted = String.format(locale, pattern, *args.copyOf(size))
            Intrinsics.checkNotNullExpressionValue(formatted, message)
            return formatted
        }

        /**
         * Returns the builder rather than a String, so callers can keep appending to it.
         */
        @JvmStatic
        fun concatToBuilder(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

        @JvmStatic
        fun concatThreeToBuilder(first: String, second: String, third: String): StringBuilder =
            StringBuilder(first).append(second).append(third)

        @JvmStatic
        fun newReflectedFunction(
            ownerClass: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: n0_2
        ): v_2 {
            val ref = v_2(ownerClass, name, signature, flags)
            factory.javaClass
            return ref
        }

        @JvmStatic
        fun wrapWithIndex(index: Int, mode: RegistrationMode): KeyValueRef =
            FieldRegistry.register(mode, SerializerFactory(index))

        @JvmStatic
        fun emitCompositeFlag(composer: GroupComposer, key: Int, flag: Boolean): ExceptionStub {
            // The key is set before the flag, and each call returns a new ExceptionStub(0).
            composer.setKey(key)
            composer.setFlag(flag)
            return ExceptionStub(0)
        }

        @JvmStatic
        fun createFromKey(result: Any?, url: String): HttpRequestSpec {
            // result is checked first, so the URL is loaded only after ResultChecks.ensureValue
            // returns.
            ResultChecks.ensureValue(result)
            val builder = HttpRequestSpec()
            UrlSupport.loadUrl(builder, url)
            return builder
        }

        @JvmStatic
        fun buildFlags(
            composer: GroupComposer,
            flagA: Boolean,
            flagB: Boolean,
            flagC: Boolean,
            flagD: Boolean
        ): ScopeHandle {
            // All four flags reach the composer in argument order before finishScope is called;
            // its handle is the result.
            composer.setFlag(flagA)
            composer.setFlag(flagB)
            composer.setFlag(flagC)
            composer.setFlag(flagD)
            return composer.finishScope()
        }

        @JvmStatic
        fun invokeWithIndex(
            argument: Int,
            block: ComposableBlock,
            state: CalendarContentSlot,
            composer: GroupComposer,
            key: Int
        ) {
            // The block runs with argument as its last parameter before the key is set on the
            // composer.
            block.invoke(state, composer, argument)
            composer.setKey(key)
        }

        @JvmStatic
        fun putTwoEntries(
            firstValue: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            secondValue: Int,
            secondKey: String
        ) {
            // When both keys are equal, the second put overwrites the first: ("a", 1) then ("a",
            // 2) leaves "a" mapped to 2.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        // Any non-null callback is rejected with a ClassCastException
        @JvmStatic
        fun requireNoCallback(callback: Drawable.Callback?) {
            if (callback != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun putIntEntries(
            outer: HashMap<String, Int?>,
            firstKey: String,
            firstValue: Int?,
            secondValue: Int,
            secondKey: String
        ) {
            // A null firstValue is stored as a null mapping rather than removing firstKey; if the
            // keys repeat, secondValue wins.
            outer[firstKey] = firstValue
            outer[secondKey] = secondValue
        }

        @JvmStatic
        fun bindPair(
            indexId: DependencyModule,
            indexQualifier: FactoryInstanceFactory,
            qualifier: DependencyModule,
            operation: FactoryInstanceFactory
        ) {
            // The instance factory is added to indexId, and separately a ScopeRegistration is
            // constructed from qualifier and operation.
            indexId.addInstanceFactory(indexQualifier)
            ScopeRegistration(qualifier, operation)
        }
    }
}
