/*
 * Serves several unrelated Android and library callbacks from one object that keeps a single
 * untyped target. Each method casts target to the type it needs: EanWriter for encode, Context for
 * the package queries, QueueItemEntry for validateMedia and a CopyOnWriteArrayList for
 * removeListener. A method therefore works only when the constructor or setProducts has stored an
 * object of that type, and otherwise the cast throws. setProducts is the one method here that
 * replaces target after construction.
 */
package app.subscriptions3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.work.impl.WorkDatabase
import app.clock.ScheduleKey
import app.collections.CollectionUtils
import app.events.Listener
import app.files.FileUtils
import app.listeners.ListenerHandle
import app.measurement.EventRecorder
import app.measurement.EventSink
import app.measurement.MeasurementHost
import app.model2.QueueItemEntry
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.tasks.TaskUtils
import app.toolbar.ToolbarMenuCallback
import barcode.BarcodeWriter
import barcode.linear.EanWriter
import barcode.matrix.BitMatrix
import billing.model.BillingProduct
import com.google.android.gms.internal.play_billing.e_2
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import media.audio.AudioRenderer
import media.audio.RendererEventRunnable
import media.util.MediaLog

class ComponentBridge(
    var target: Any?,
) : MenuBuilder.Callback,
    EventSink,
    SuccessContinuation,
    BarcodeWriter {

    /**
     * Leaves target null, so every method that casts it fails until target is set.
     */
    @Suppress("unused")
    constructor() : this(null)

    // Kind 11 wraps a barcode writer, any other kind holds a listener list.
    @Suppress("unused")
    constructor(kind: Int) : this(
        when (kind) {
            // Any kind other than 11, including 0, yields an empty listener list for
            // removeListener to walk.
            11 -> EanWriter(0)
            else -> CopyOnWriteArrayList<Any>()
        },
    )

    /**
     * Stores the database as target without any conversion.
     */
    @Suppress("unused")
    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any)

    // Prefixes the contents with a zero and delegates to the wrapped writer.
    override fun encode(
        contents: String?,
        format: Int,
        width: Int,
        height: Int,
        map: Map<*, *>?,
    ): BitMatrix? = when (format) {
        // Only format 15 is accepted. The wrapped writer gets format 8 with the same size and
        // hints, so contents "12345" arrive as "012345". Any other format throws before target is
        // touched.
        15 ->
            (target as EanWriter).encode(
                "0".plus(contents),
                8,
                width,
                height,
                map,
            )

        else ->
            throw IllegalArgumentException("Can only encode UPC-A, but got ".plus(CollectionUtils.formatName(format)))
    }

    /**
     * Always returns false, reporting the selection as not handled.
     */
    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean = false

    override fun onMenuModeChange(menu: MenuBuilder?) {
        // When the overflow menu is showing, panel 108 is closed. Otherwise the menu is opened
        // only if onPreparePanel for panel 0 returns true.
        if ((target as ToolbarMenuCallback).decorToolbar.toolbar.isOverflowMenuShowing())
            (target as ToolbarMenuCallback).windowCallback.onPanelClosed(108, menu)
        else if ((target as ToolbarMenuCallback).windowCallback.onPreparePanel(0, null, menu))
            (target as ToolbarMenuCallback).windowCallback.onMenuOpened(108, menu)
    }

    /**
     * Ignores its argument and returns a task already completed with true.
     */
    override fun then(arg: Any?): Task = TaskUtils.forResult(true)

    /**
     * For a null or empty appId, the event is logged with origin "auto" and the current wall-clock
     * time. Before that, the clock() result must be a ScheduleKey or the cast throws.
     */
    override fun onEvent(
        bundle: Bundle?,
        appId: String?,
        event: String?,
    ) {
        // A non-empty appId always ends in an exception. The host cast runs first, so a host of
        // another type fails with ClassCastException rather than IllegalStateException.
        if (!TextUtils.isEmpty(appId)) {
            (target as EventRecorder).host as MeasurementHost
            throw IllegalStateException("Unexpected call on client side")
        }

        (target as EventRecorder).clock() as ScheduleKey
        (target as EventRecorder)
            .logEvent("auto", event, bundle, true, true, System.currentTimeMillis())
    }

    /**
     * The checks run in order and the first failing one throws, so a null media is reported even
     * when the times are also bad. On success the same target object is returned.
     */
    fun validateMedia(): QueueItemEntry {
        when {
            (target as QueueItemEntry).media == null ->
                throw IllegalArgumentException("media cannot be null.")

            !(target as QueueItemEntry).startTime.isNaN() && (target as QueueItemEntry).startTime < 0 ->
                throw IllegalArgumentException("startTime cannot be negative or NaN.")

            (target as QueueItemEntry).playbackDuration.isNaN() ->
                throw IllegalArgumentException("playbackDuration cannot be NaN.")

            (target as QueueItemEntry).preloadTime.isNaN() || (target as QueueItemEntry).preloadTime < 0 ->
                throw IllegalArgumentException("preloadTime cannot be negative or Nan.")

            else -> return target as QueueItemEntry
        }
    }

    /**
     * interval is passed as the PackageManager flags argument, and an unknown packageName throws
     * NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(
        interval: Int,
        packageName: String,
    ): ApplicationInfo =
        (target as Context).packageManager.getApplicationInfo(packageName, interval)

    /**
     * Same lookup as getApplicationInfo2, but it returns PackageInfo, again with interval as the
     * flags.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(
        interval: Int,
        packageName: String,
    ): PackageInfo =
        (target as Context).packageManager.getPackageInfo(packageName, interval)

    /**
     * A call from this app's own uid is judged by FileUtils on the context. A call from another
     * uid is checked by that uid's package name, and a uid with no name gives false.
     */
    fun isCallerInstantApp(): Boolean =
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            FileUtils.isInstantApp((target as Context))
        } else {
            (target as Context).packageManager.getNameForUid(Binder.getCallingUid())?.let {
                (target as Context).packageManager.isInstantApp(it)
            } ?: false
        }

    /**
     * Logs the error, then posts a RendererEventRunnable with 1 as its third argument to the
     * dispatcher's handler. When the handler is null, nothing is posted.
     */
    fun onSinkError(e: Exception) {
        MediaLog.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e,
        )
        with((target as AudioRenderer).eventDispatcher) {
            handler?.post(RendererEventRunnable(this, e, 1))
        }
    }

    fun removeListener(listener: Listener) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not
        // throw ConcurrentModificationException. Every handle whose listener is the same instance
        // gets removed.
        for (handle in target as CopyOnWriteArrayList<ListenerHandle>) {
            if (handle.listener === listener) {
                // The flag is set before removal, so the handle itself records that it was
                // dropped.
                handle.removed = true

                (target as CopyOnWriteArrayList<*>).remove(handle)
            }
        }
    }

    fun setProducts(list: List<BillingProduct>?) {
        // Null and empty lists are both rejected with the same message.
        if (list.isNullOrEmpty())
            throw IllegalArgumentException("Product list cannot be empty.")

        val productType = HashSet<String>()
        // play_pass_subs is never counted. Types "x", "x", "play_pass_subs" pass with one counted
        // type, a list of only play_pass_subs counts none and passes, and "x", "y" count two and
        // throw.
        for (product in list) {
            if (!"play_pass_subs".equals(
                    product.productType,
                )
            )
                productType.add(product.productType)
        }

        if (productType.size > 1)
            throw IllegalArgumentException("All products should be of the same product type.")

        // Replaces target with the result of e_2.D(list), so methods that cast target to other
        // types no longer match it.
        target = e_2.D(list)
    }

}
