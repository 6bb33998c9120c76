/*
 * Declares a class that implements many callback interfaces with mostly empty or constant members,
 * together with a companion of static helpers. The helpers cover navigation records, deep-link
 * text, punctuation tests, a reflective display-list rebuild, a cached text constrainer and path
 * parsing. State that lasts across calls lives outside the class. DisplayListReflection caches the
 * looked-up members and a failure flag, LinesConstrainer.last holds the most recently created
 * constrainer, and load coordinates a one-time offset fetch through two TimeSync locks. The
 * non-empty instance members delegate to MediaCodecList, build MediaHandle objects or run a
 * WorkSpec migration whose statements must run in a fixed order.
 */
package io.sentry.hints

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.method.TransformationMethod
import android.view.View
import androidx.customview.widget.c_2
import androidx.lifecycle.s_2
import codecs.CodecCatalog
import composition.StyleDefaults
import fonts.FontResolver
import graphics.DisplayListReflection
import handles.Handle
import handles.HandleFactory
import hooks.LifecycleHooks
import java.io.File
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.i_2
import loading.LoadTask
import media.MediaCallbacks
import media.MediaHandle
import media.MediaListener
import media.MediaSettings
import migration.PostMigration
import nav.BackStackRecord
import nav.BodyArea
import nav.ParentStep
import nav.StoreProvider
import nav.UriRequest
import options.ClientOptions
import paths.ByteSeq
import paths.ByteSink
import paths.FsPath
import pathutil.PathParsing
import sequences.SequenceGenerators
import storage.SqlDatabase
import textfield.LinesConstrainer
import textstyle.TextStyleSpec
import units.DisplayDensity
import units.ReadingDirection
import widgets.WidgetHooks
import workouts.WorkoutCategory

open class ModuleInstance() : i_2, LifecycleHooks, WidgetHooks, PostMigration, c_2, CodecCatalog, LoadTask,
    MediaCallbacks, HandleFactory {

    constructor(
        errorMessage: ClientOptions?,
        qualifier: Executor?,
        scopeRegistration: ScheduledExecutorService?
    ) : this() {
        // Only ClientOptions must be non-null; the executor arguments may be null and are not
        // stored.
        if (errorMessage == null) {
            throw NullPointerException("null reference")
        }
    }

    companion object {

        @JvmStatic
        fun BodyArea.toSequence(): Sequence<BodyArea> {
            return SequenceGenerators.generate(this, ParentStep.instance)
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // These seven values are Character's punctuation categories: dash 20, start 21, end
            // 22, connector 23, other 24, initial quote 29 and final quote 30. So '(' and '-'
            // pass, while letters and math symbols do not.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Forces a display list rebuild through hidden View members; any failure is recorded
        @JvmStatic
        fun recreateDisplayList(view: View) {
            try {
                if (!DisplayListReflection.initialized) {
                    // The flag is set before the lookups, so a failed lookup is not retried on
                    // later calls. Members that were not found stay null, and their steps below
                    // are skipped.
                    DisplayListReflection.initialized = true
                    if (Build.VERSION.SDK_INT < 28) {
                        DisplayListReflection.updateMethod =
                            View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        DisplayListReflection.recreateField =
                            View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // From API 28, both members are found by invoking Class's own
                        // getDeclaredMethod and getDeclaredField through reflection instead of
                        // calling them directly.
                        DisplayListReflection.updateMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method?
                        val declaredMethod = Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                        DisplayListReflection.recreateField =
                            declaredMethod.invoke(View::class.java, "mRecreateDisplayList") as Field?
                    }
                    val updateMethod: AccessibleObject? = DisplayListReflection.updateMethod
                    if (updateMethod != null) {
                        updateMethod.isAccessible = true
                    }
                    val recreateField: AccessibleObject? = DisplayListReflection.recreateField
                    if (recreateField != null) {
                        recreateField.isAccessible = true
                    }
                }
                val field = DisplayListReflection.recreateField
                if (field != null) {
                    // The dirty flag is set before updateDisplayListIfDirty runs, so the update
                    // sees the view as needing a rebuild.
                    field.setBoolean(view, true)
                }
                val method = DisplayListReflection.updateMethod
                if (method != null) {
                    method.invoke(view)
                }
            } catch (e: Throwable) {
                DisplayListReflection.failed = true
            }
        }

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: BodyArea,
            arguments: Bundle?,
            hostLifecycleState: s_2,
            provider: StoreProvider?
        ): BackStackRecord {
            // Each record gets a new random UUID as its id, so two calls with equal arguments
            // still produce distinct entries.
            val id = UUID.randomUUID().toString()
            return BackStackRecord(context, destination, arguments, hostLifecycleState, provider, id, null)
        }

        @JvmStatic
        fun deepLinkUri(route: String?): String {
            return if (route != null) "android-app://androidx.navigation/" + route else ""
        }

        @JvmStatic
        fun findWorkoutByType(workoutType: String): WorkoutCategory? {
            // Returns the first category whose typeName equals the text exactly, or null when none
            // matches; a difference in letter case counts as no match.
            return WorkoutCategory.all.find { it.typeName == workoutType }
        }

        // Reuses the given or the last created constrainer when all inputs match
        @JvmStatic
        fun obtainConstrainer(
            previous: LinesConstrainer?,
            layoutDirection: ReadingDirection?,
            style: TextStyleSpec?,
            density: DisplayDensity,
            fontResolver: FontResolver?
        ): LinesConstrainer {
            // Layout direction and font resolver are compared by identity, style by equals and
            // density by its numeric value; all four must match before an instance is reused.
            if (previous != null && layoutDirection === previous.layoutDirection && style == previous.inputStyle &&
                density.density() == previous.density.density() && fontResolver === previous.fontResolver
            ) {
                return previous
            }
            val last = LinesConstrainer.last
            // The shared last instance is tried only after previous fails, using the same four
            // comparisons.
            if (last != null && layoutDirection === last.layoutDirection && style == last.inputStyle &&
                density.density() == last.density.density() && fontResolver === last.fontResolver
            ) {
                return last
            }
            val created = LinesConstrainer(
                layoutDirection,
                StyleDefaults.resolve(style, layoutDirection),
                density,
                fontResolver
            )
            // Only a newly created constrainer replaces the cached one; returning previous or last
            // leaves the cache unchanged.
            LinesConstrainer.last = created
            return created
        }

        @JvmStatic
        fun requestFor(uri: Uri): UriRequest {
            val request = UriRequest()
            request.uri = uri
            return request
        }

        @JvmStatic
        fun pathOf(text: String, normalize: Boolean): FsPath {
            val separator: ByteSeq = PathParsing.defaultSeparator
            val buffer = ByteSink()
            buffer.writeText(text)
            return PathParsing.parse(buffer, normalize)
        }

        @JvmStatic
        fun pathOf(file: File): FsPath {
            val separator = FsPath.separator
            val text = file.toString()
            // Paths taken from a File are always parsed without normalization.
            return pathOf(text, false)
        }

        @JvmStatic
        fun resourceName(id: Int, context: Context): String {
            // Ids up to 0xFFFFFF have a zero top byte and are returned as decimal text without a
            // lookup, so 4660 gives "4660". Larger ids use the resource name and fall back to
            // decimal text when the resource is not found.
            return if (id <= 16777215) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }
    }

    fun filterInputs(old: Array<InputFilter>?): Array<InputFilter>? = old

    fun setRenderMode(renderMode: Int) {}

    /**
     * Always throws AssertionError, whatever the arguments.
     */
    @Throws(Throwable::class)
    fun invokeProxy(declaringClass: Class<*>?, proxy: Any?, method: Method?, args: Array<Any?>?): Any? =
        throw AssertionError()

    fun isHardwareAccelerated(): Boolean = false

    fun isLowMemory(): Boolean = false

    fun isReflectionAllowed(method: Method?): Boolean = false

    fun isSecureDecoderRequired(): Boolean = false

    fun isSpannableEmpty(text: Spannable?): Boolean = false

    fun setFlagK(flag: Boolean) {}

    fun setFlagL(flag: Boolean) {}

    fun setFlagM(flag: Boolean) {}

    fun setFlagN(flag: Boolean) {}

    fun setLevelO(level: Int) {}

    fun setLevelP(level: Int) {}

    fun transformMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    override fun start() {}

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        // Valid indices run from 0 up to but not including getCount(); both methods read the
        // platform MediaCodecList.
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun afterMigrate(db: SqlDatabase) {
        // Periodic specs that were already enqueued get period_count 1. This must run first,
        // because the next update stamps last_enqueue_time on never-enqueued rows, and those rows
        // would otherwise also match here.
        db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        // Periodic specs that were never enqueued get the current time as their last_enqueue_time.
        db.update("WorkSpec", 3, values, "last_enqueue_time = 0 AND interval_duration <> 0 ", arrayOf<Any>())
    }

    override fun stop() {}

    override fun buildFlags(settings: MediaSettings?, listener: MediaListener?): Handle {
        return MediaHandle(settings, listener)
    }

    override fun isFeatureSupported(
        feature: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Only secure playback of "video/avc" is reported as supported; any other pair, including
        // nulls, gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun cancel() {}

    @Throws(IOException::class)
    override fun load() {
        // loaderLock stops a second thread from fetching while a fetch is running. valueLock
        // guards only reads and writes of the cached values, so fetchOffset runs without holding
        // it.
        synchronized(TimeSync.loaderLock) {
            val valueLock = TimeSync.valueLock
            synchronized(valueLock) {
                if (TimeSync.initialized) {
                    return
                }
            }
            // If fetchOffset throws IOException, initialized stays false and the next call to load
            // tries again.
            val offset = TimeSync.fetchOffset()
            synchronized(valueLock) {
                TimeSync.offset = offset
                TimeSync.initialized = true
            }
        }
    }

    override fun release() {}

    override fun isFeatureRequired(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun createDefault(): Handle {
        // Builds the same handle type as buildFlags, using MediaSettings.defaults and no listener.
        return MediaHandle(MediaSettings.defaults, null)
    }

    override fun reset() {}

    override fun hasExplicitSecureDecoders(): Boolean = false

    override fun clear() {}

    fun dispose() {}

    fun describeParameter(method: Method?, index: Int): String {
        // index is zero-based, so index 0 gives "parameter #1".
        return "parameter #" + (index + 1)
    }
}
