/*
 * Packs four deferred tasks into one Runnable whose five untyped slots are cast according to
 * index. The tasks are: releasing an AudioTrack off-thread, fetching a JSON value over HTTP,
 * forwarding to OverlayPresenter.d, and capturing a Sentry view hierarchy. Most branches hand back
 * their result or completion through objects the caller holds (a Ref, an AtomicReference, a
 * CountDownLatch, or a lock and Condition), so the caller can wait on them. Each slot must hold
 * exactly the type its branch casts to, or run throws ClassCastException. The audio branch ends in
 * finishAudioTrackRelease, which updates the pending-release count shared through AudioTrackSink.
 */
package app.runnable

import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import audiotrack.AudioTrackConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import keys.ContentSlot
import playback.AudioReleaseListener
import sync.ReleaseCondition
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import org.json.JSONObject

class BackgroundJob(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val index: Int) :
    Runnable {
    // The index selects which deferred task runs with the captured arguments.
    override fun run() {
        when (index) {
            0 -> {
                val audioTrack = first as AudioTrack
                val listener = second as AudioReleaseListener?
                val handler = third as Handler
                val config = fourth as AudioTrackConfig
                val releaseCondition = fifth as ReleaseCondition
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } catch (e: Throwable) {
                    // On failure the notifier gets index 1 and cleanup runs before the exception
                    // is rethrown, so the condition is still opened and the pending count still
                    // drops.
                    finishAudioTrackRelease(listener, handler, config, releaseCondition, 1)
                    throw e
                }
                // Index 0 marks a release that completed normally.
                finishAudioTrackRelease(listener, handler, config, releaseCondition, 0)
            }

            1 -> {
                val publicKeyUrlConnection =
                    FirebasePerfUrlConnection.instrument((first as URL).openConnection()) as HttpURLConnection
                try {
                    val inputStreamReader = InputStreamReader(
                        publicKeyUrlConnection.inputStream,
                        Charsets.UTF_8
                    )
                    // The whole response body is read as UTF-8 text, and the field named by third
                    // is stored in the Ref for the caller.
                    val jsonString = inputStreamReader.buffered().readText()
                    publicKeyUrlConnection.inputStream.close()
                    (second as Ref.ObjectRef<String>).element =
                        JSONObject(jsonString).optString(
                            (third as String)
                        )
                } catch (e: Exception) {
                    // Failures are only logged, and the Ref keeps whatever it held before.
                    Log.d(
                        ContentSlot::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    // The finally block always disconnects and signals the condition while holding
                    // the lock, so a waiting caller wakes even when the fetch failed.
                    publicKeyUrlConnection.disconnect()
                    (fourth as ReentrantLock).withLock { (fifth as Condition).signal() }
                }
            }

            2 -> OverlayPresenter.d(
                first as OverlayPresenter,
                second as String,
                third as List<Nothing>,
                fourth as Intercom.Visibility,
                fifth as Activity
            )

            else -> {
                val rootView = second as View
                try {
                    // Only one window node, built from rootView, is added to the hierarchy.
                    val windows = ArrayList<ViewHierarchyNode>(1)
                    val viewHierarchy = ViewHierarchy("android_view_system", windows)
                    val viewHierarchyNode = ViewHierarchyEventProcessor.d(rootView)
                    windows.add(viewHierarchyNode)
                    ViewHierarchyEventProcessor.b(
                        rootView,
                        viewHierarchyNode,
                        third as List<Nothing>
                    )
                    (first as AtomicReference<ViewHierarchy>).set(viewHierarchy)
                    (fourth as CountDownLatch).countDown()
                } catch (e: Throwable) {
                    (fifth as ILogger).log(
                        SentryLevel.ERROR,
                        "Failed to process view hierarchy.",
                        e
                    )
                }
            }
        }
    }

    // Notifies the listener, opens the release condition and shuts the shared
    // release executor down once no release is pending any more.
    private fun finishAudioTrackRelease(
        listener: AudioReleaseListener?,
        handler: Handler,
        config: AudioTrackConfig,
        releaseCondition: ReleaseCondition,
        notifierIndex: Int
    ) {
        // Posting is skipped when the handler's looper thread is no longer alive.
        if (listener != null && handler.looper.thread.isAlive) {
            handler.post(ReleaseNotifier(listener, config, notifierIndex))
        }
        releaseCondition.open()
        // The decrement and the shutdown happen together under releaseLock, so concurrent releases
        // see one consistent count.
        synchronized(AudioTrackSink.releaseLock) {
            // The release that takes the count from 1 to 0 shuts the shared executor down and
            // clears the field.
            if (--AudioTrackSink.pendingReleaseCount == 0) {
                AudioTrackSink.releaseExecutor!!.shutdown()
                AudioTrackSink.releaseExecutor = null
            }
        }
    }
}
