/*
 * Dispatches each message posted to this Handler to one of eleven behaviours, picked by the kind
 * fixed at construction. The target field holds the object that behaviour works on, and each
 * branch casts it to the type it expects. Inside a branch, message.what selects the operation, and
 * obj, arg1 or the data bundle carry its input. Work runs on whichever Looper the handler was
 * built with; the two single-argument constructors pin it to the main looper. Any kind without a
 * named constant falls through to the final branch.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log

import androidx.mediarouter.app.b0_2
import androidx.mediarouter.app.g_2
import androidx.mediarouter.app.o0_2

import broadcast.BroadcastDispatcher
import broadcast.ReceiverRecord

import codec.CodecBufferRequest
import codec.MediaCodecWrapper

import com.google.firebase.messaging.w_2

import files.FileUtils

import instrumentation.CrashShield

import java.io.File
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import logging.InboxEvent

import mediaroute.ControlRequestCallback
import mediaroute.DynamicRouteController
import mediaroute.Mr2RouteProvider

import pending.PendingBroadcast

import platform.PlatformServiceConnection

import scope.CursorUtil

import session.SessionEvent

import sessions.SessionUpdateAction

/**
 * Generic Handler subclass.
 * Uses a `kind` discriminator to determine which handler logic to execute.
 */
class v_2 : Handler {
    /**
     * Chosen once at construction and matched against the companion constants in handleMessage; a
     * value with no constant reaches the final else branch.
     */
    val kind: Int
    /**
     * Untyped on purpose: each branch casts it to its own type, so a target that does not match
     * its kind throws ClassCastException at the first message.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) : super() {
        // super() binds the handler to the calling thread's Looper, so this constructor must run
        // on a thread that has one, or Handler throws.
        this.kind = kind
        this.target = target
    }

    /**
     * Delivers messages on the given looper instead of the caller's.
     */
    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.target = target
        this.kind = kind
    }

    /**
     * The coroutine context is kept as target and used later only to build the scope that runs
     * session updates.
     */
    constructor(
        backgroundDispatcher: CoroutineContext,
    ) : super(Looper.getMainLooper()) {
        this.kind = KIND_SESSION_LIFECYCLE
        this.target = backgroundDispatcher
    }

    /**
     * Always uses the main looper, so pending control-request callbacks are completed on the main
     * thread.
     */
    constructor(
        target: Mr2RouteProvider,
    ) : super(Looper.getMainLooper()) {
        this.kind = KIND_MR2_PROVIDER
        this.target = target
    }

    /**
     * Runs on the handler's looper thread, one message at a time; what means something different
     * in each branch, and unmatched what values are mostly ignored.
     */
    override fun handleMessage(message: Message) {
            @Suppress("DEPRECATION", "deprecation")
        when (this.kind) {
            KIND_CALLBACK -> handleCallbackMessage(message)

            KIND_TARGET_CHECK -> {
                val callbackOwner = this.target as f0_2
                callbackOwner.javaClass
            }

            KIND_BROADCAST -> {
                // Only what == 1 triggers delivery; anything else goes to the base Handler.
                if (message.what != 1) {
                    super.handleMessage(message)
                } else {
                    val broadcastDispatcher = this.target as BroadcastDispatcher
                    // Repeats until the queue is empty, so broadcasts queued while receivers run
                    // are picked up on the next pass rather than left waiting.
                    while (true) {
                        val pendingBroadcasts =
                            run {
                                synchronized(broadcastDispatcher.lock) {
                                    val size = broadcastDispatcher.pendingBroadcasts.size
                                    // A non-local return here leaves handleMessage entirely, and
                                    // synchronized releases the lock as it unwinds.
                                    if (size <= 0) {
                                        return // break - exit the while loop
                                    }
                                    // Copying and then clearing under the lock lets onReceive run
                                    // outside it, so receivers can queue new broadcasts without
                                    // blocking on this thread.
                                    val pendingBroadcastArray = arrayOfNulls<PendingBroadcast>(size)
                                    broadcastDispatcher.pendingBroadcasts.toArray(pendingBroadcastArray)
                                    broadcastDispatcher.pendingBroadcasts.clear()
                                    pendingBroadcastArray
                                }
                            }
                        val length = pendingBroadcasts.size
                        for (i in 0 until length) {
                            val pendingBroadcast = pendingBroadcasts[i]
                            val receivers = pendingBroadcast!!.receivers as ArrayList<*>
                            for (size1 in 0 until receivers.size) {
                                val receiverRecord = receivers[size1] as ReceiverRecord
                                // Receivers flagged aborted are skipped; for example, with three
                                // records where the second is aborted, only the first and third
                                // get onReceive.
                                if (!receiverRecord.aborted) {
                                    receiverRecord.receiver.onReceive(broadcastDispatcher.context, pendingBroadcast.intent as Intent)
                                }
                            }
                        }
                    }
                }
            }

            KIND_MEDIA_CODEC -> {
                val wrapper = this.target as MediaCodecWrapper
                val pool = MediaCodecWrapper.pool
                wrapper.javaClass
                // Set only by the queue cases 1 and 2, so only their requests are returned to the
                // pool below.
                var `object`: CodecBufferRequest? = null

                when (message.what) {
                    1 -> {
                        val inputRequest = message.obj as CodecBufferRequest
                        val inputIndex = inputRequest.index
                        val offset = inputRequest.offset
                        val size = inputRequest.size
                        val presentationTimeUs = inputRequest.presentationTimeUs
                        val flags = inputRequest.flags

                        try {
                            wrapper.codec.queueInputBuffer(
                                inputIndex,
                                offset,
                                size,
                                presentationTimeUs,
                                flags,
                            )
                        } catch (e2: RuntimeException) {
                            // Records the failure only if no error is stored yet: the loop ends
                            // once compareAndSet succeeds or another error already sits there, so
                            // the first error wins and later ones are dropped.
                            while (!wrapper.error.compareAndSet(
                                    null,
                                    e2,
                                ) && wrapper.error.get() == null
                            ) {
                            }
                        }
                        `object` = inputRequest
                    }
                    2 -> {
                        val inputRequest = message.obj as CodecBufferRequest
                        val inputIndex = inputRequest.index
                        val offset = inputRequest.offset
                        val cryptoInfo = inputRequest.cryptoInfo
                        val presentationTimeUs = inputRequest.presentationTimeUs
                        val flags = inputRequest.flags

                        try {
                            // Secure queueing is serialized on the class-wide lock, unlike the
                            // plain queue in case 1.
                            synchronized(MediaCodecWrapper.lock) {
                                wrapper.codec.queueSecureInputBuffer(
                                    inputIndex,
                                    offset,
                                    cryptoInfo,
                                    presentationTimeUs,
                                    flags,
                                )
                            }
                        } catch (e2: RuntimeException) {
                            while (!wrapper.error.compareAndSet(
                                    null,
                                    e2,
                                ) && wrapper.error.get() == null
                            ) {
                            }
                        }
                        `object` = inputRequest
                    }

                    3 -> {
                        wrapper.worker.flush()
                    }

                    4 -> {
                        // The Bundle in obj is handed to the codec unchanged; a failure is
                        // recorded like the queue errors.
                        val parameters = message.obj as Bundle

                        try {
                            wrapper.codec.setParameters(parameters)
                        } catch (e2: RuntimeException) {
                            while (!wrapper.error.compareAndSet(
                                    null,
                                    e2,
                                ) && wrapper.error.get() == null
                            ) {
                            }
                        }
                    }

                    else -> {
                        // An unknown what is itself stored as an error whose message is the
                        // number, e.g. what == 7 records IllegalStateException("7").
                        while (!wrapper.error.compareAndSet(
                                null,
                                IllegalStateException(message.what.toString()),
                            ) &&
                            wrapper.error.get() == null
                        ) {
                        }
                    }
                }

                // Queued requests go back to the shared pool for reuse.
                `object`?.let {
                    val pool = MediaCodecWrapper.pool
                    // The pool is reached through the class rather than the instance, so locking
                    // it serializes this add with any other code that locks the same pool.
                    synchronized(pool) {
                        pool.add(it)
                    }
                }
            }

            KIND_MEDIA_ROUTE_CONTROLLER -> {
                @Suppress("DEPRECATION")
                if (message.what == 1) {
                    // A null obj passes this cast but throws NullPointerException at addAll below.
                    val routes = message.obj as List<*>?
                    val routeControllerDialog = this.target as g_2
                    routeControllerDialog.javaClass
                    routeControllerDialog.L = SystemClock.uptimeMillis()
                    routeControllerDialog.w.clear()
                    routeControllerDialog.w.addAll(routes!!)
                    routeControllerDialog.I.notifyDataSetChanged()
                }
            }

            KIND_MEDIA_ROUTE_GROUP -> {
                @Suppress("DEPRECATION")
                if (message.what == 1) {
                    val routes = message.obj as List<*>?
                    val routeGroupDialog = this.target as b0_2
                    routeGroupDialog.javaClass
                    routeGroupDialog.N = SystemClock.uptimeMillis()
                    routeGroupDialog.w.clear()
                    routeGroupDialog.w.addAll(routes!!)
                    // Same sequence as the controller branch, but it stamps N and ends with I.a().
                    routeGroupDialog.I.a()
                }
            }

            KIND_MEDIA_ROUTE_BUTTON -> {
                val what = message.what
                val routeButton = this.target
                when (what) {
                    1 -> {
                        (routeButton as o0_2).k()
                    }

                    // Acts only while U is set, so a second what == 2 after U is cleared does
                    // nothing.
                    2 -> {
                        routeButton as o0_2
                        if (routeButton.U != null) {
                            routeButton.U = null
                            routeButton.l()
                        }
                    }
                }
            }

            KIND_DYNAMIC_ROUTE_CONTROLLER -> {
                val what = message.what
                val mediaRouterDynamicController = this.target
                when (what) {
                    1 -> {
                        val mediaRouterDynamicController1 = mediaRouterDynamicController as DynamicRouteController
                        // The flag is cleared before the registry update, and that update happens
                        // only when a callback exists and the registry still knows this
                        // controller.
                        mediaRouterDynamicController1.pendingDescriptorChange = false
                        val callback = mediaRouterDynamicController1.callback
                        if (callback != null) {
                            val descriptor = mediaRouterDynamicController1.descriptor
                            val registry = callback.registry
                            val controllerInfo = registry.findControllerInfo(mediaRouterDynamicController1)
                            if (controllerInfo != null) {
                                registry.updateDescriptor(controllerInfo, descriptor)
                            }
                        }
                    }

                    2 -> {
                        val mediaRouterDynamicController2 = mediaRouterDynamicController as DynamicRouteController
                        // Clears the pending flag, then passes the controller's current request to
                        // onRequestChanged.
                        mediaRouterDynamicController2.pendingRequestChange = false
                        mediaRouterDynamicController2.onRequestChanged(mediaRouterDynamicController2.request)
                    }
                }
            }

            KIND_MR2_PROVIDER -> {
                val what = message.what
                val arg1 = message.arg1
                val `object` = message.obj
                // peekData returns null when the message carries no data bundle, which is why the
                // error string below is read conditionally.
                val peekData = message.peekData()
                val mr2Provider = this.target as Mr2RouteProvider
                var controlRequestCallback = mr2Provider.pendingCallbacks.get(arg1)
                if (controlRequestCallback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.")
                    return
                }
                // Removed before dispatch, so each request id completes at most once, and any
                // second reply with the same arg1 hits the warning above.
                mr2Provider.pendingCallbacks.remove(arg1)
                // what 3 means success and goes to onResult; what 4 means failure and goes to
                // onError with the bundle's "error" string, or null without data. Any other what,
                // e.g. 5 with arg1 12, drops callback 12 without calling it.
                if (what != 3) {
                    if (what == 4) {
                        var string: String? = null
                        if (peekData != null) {
                            string = peekData.getString("error")
                        }
                        controlRequestCallback.onError(string, `object` as Bundle?)
                    }
                    return
                }
                controlRequestCallback.onResult(`object` as Bundle?)
            }

            KIND_PLATFORM_SERVICE -> {
                // Nothing runs for an object CrashShield already marks as crashing; throwables
                // from both try levels are handed to CrashShield instead of escaping the looper.
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        if (CrashShield.isObjectCrashing(this)) {
                            return
                        }
                        try {
                            val platformServiceClient = this.target as PlatformServiceConnection
                            // Only replies carrying the connection's own reply code are handled;
                            // others are left alone.
                            if (message.what != platformServiceClient.replyMessageWhat) {
                                return
                            }
                            val bundle = message.data
                            // The presence of the error-type key alone means failure, so
                            // onCompleted gets null; otherwise it gets the whole data bundle.
                            if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                platformServiceClient.onCompleted(null)
                            } else {
                                platformServiceClient.onCompleted(bundle)
                            }
                            // Unbinding happens after the result is delivered, and
                            // IllegalArgumentException, which unbindService throws when the
                            // connection is not bound, is swallowed.
                            try {
                                platformServiceClient.context.unbindService(platformServiceClient)
                            } catch (e: IllegalArgumentException) {
                            }
                        } catch (e2: Throwable) {
                            CrashShield.handleThrowable(this, e2)
                        }
                    } catch (e1: Throwable) {
                        CrashShield.handleThrowable(this, e1)
                    }
                }
            }

            KIND_SESSION_LIFECYCLE -> {
                if (message.what == 3) {
                    val bundle = message.data
                    // A missing bundle or key yields an empty string, so the update action always
                    // gets non-null content.
                    val messageContent = bundle?.getString("SessionUpdateExtra") ?: ""
                    Log.d("SessionLifecycleClient", "Session update received: $messageContent")

                    // The update runs in a scope built from the constructor's context rather than
                    // on this looper thread, so handleMessage returns before it finishes.
                    val backgroundScope = CursorUtil.scopeOf(this.target as CoroutineContext)
                    backgroundScope.launch {
                        SessionUpdateAction(messageContent).execute()
                    }
                } else {
                    // Any what other than 3 is logged and then passed to the base Handler.
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: $message")
                    super.handleMessage(message)
                }
            }

            else -> {
                // Reached by every kind without a named constant; only what == 100 does anything
                // here.
                if (message.what == 100) {
                    val inAppMessageStore = this.target as w_2
                    // The inner synchronized locks the same monitor again, which is reentrant, so
                    // s() and the file write happen under one hold.
                    synchronized(inAppMessageStore) {
                        inAppMessageStore.s()
                        synchronized(inAppMessageStore) {
                            try {
                                val filesDir = (inAppMessageStore.a_3 as Context).filesDir
                                val file = File(filesDir, "com.iterable.sdk")
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                val file1 = File(file, "IterableInAppFileStorage")
                                if (!file1.exists()) {
                                    file1.mkdirs()
                                }
                                // Both directory levels are created on demand under filesDir, and
                                // the string form of v() overwrites the JSON file in the inner
                                // directory.
                                FileUtils.writeToFile(File(file1, "itbl_inapp.json"), inAppMessageStore.v().toString())
                            } catch (e1: Exception) {
                                // Write failures are logged and not rethrown, so a failed save
                                // does not crash the looper.
                                InboxEvent.error("IterableInAppFileStorage", "Error while saving in-app messages to file", e1)
                            }
                        }
                    }
                }
            }
        }
    }

        /**
         * Handles only what == 1, where obj carries the event and target is the x_2 whose state is
         * read under its a_3 lock.
         */
        private fun handleCallbackMessage(message: Message) {
        if (message.what == 1) {
            val callback = target as x_2
            val sessionImpl: y_2?
            val callbackHandler: v_2?
            synchronized(callback.a_3) {
                // Both values are read together under the lock so they come from one consistent
                // moment, even if another thread replaces them.
                sessionImpl = callback.d.get() as y_2?
                callbackHandler = callback.e
            }
            // Drops the event when the session is gone, when this callback is no longer the one
            // i() returns, or when no handler is set.
            if (sessionImpl == null || callback !== sessionImpl.i() || callbackHandler == null) {
                return
            }
            val sessionMessage = message.obj as SessionEvent
            // The order d(event), a(...), d(null) keeps the event passed to d in place only while
            // a runs.
            sessionImpl.d(sessionMessage)
            callback.a(sessionImpl, callbackHandler)
            sessionImpl.d(null)
        }
    }

    companion object  {
        /**
         * Kinds 0 to 10 each select a branch in handleMessage; any other int goes to the else
         * branch.
         */
        private const val KIND_CALLBACK = 0
        private const val KIND_TARGET_CHECK = 1
        private const val KIND_BROADCAST = 2
        private const val KIND_MEDIA_CODEC = 3
        private const val KIND_MEDIA_ROUTE_CONTROLLER = 4
        private const val KIND_MEDIA_ROUTE_GROUP = 5
        private const val KIND_MEDIA_ROUTE_BUTTON = 6
        private const val KIND_MR2_PROVIDER = 7
        private const val KIND_DYNAMIC_ROUTE_CONTROLLER = 8
        private const val KIND_PLATFORM_SERVICE = 9
        private const val KIND_SESSION_LIFECYCLE = 10
    }
}
