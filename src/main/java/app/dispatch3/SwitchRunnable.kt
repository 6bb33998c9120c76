/*
 * Packs three untyped values and a case number into one Runnable, so that work can be handed to an
 * executor or handler and run later. The constructor only stores the values. run() switches on
 * caseId, casts receiver, argument and extra to the types that branch expects, and makes one call
 * or a short sequence of calls with them. Any case number without its own branch, including 9,
 * falls to the last branch, which reports a failure to an HTTP callback. A mismatch between caseId
 * and the stored values only shows up when run() executes, as a cast failure.
 */
package app.dispatch3

import analytics.Collector
import analytics.DefaultCollector
import analytics.EntryQueue
import analytics.EventInfo
import analytics.FormatEvent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import callback.LoadListener
import collect.ItemList
import collect.ItemSource
import collect.ListCopies
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.internal.measurement.t4_2
import com.google.firebase.perf.session.SessionManager
import config.ConfigPatterns
import config.ConfigValues
import app.ui2.SqlExecutor
import errors.ApiException
import errors.ServiceException
import exec.ForwardingListener
import exec.SharedExecutors
import fontconfig.FontConfigFactory
import http.Callback
import http.CallbackRunner
import http.HttpCall
import http.Response
import inject.LazyProvider
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.j3_2
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.regex.Pattern
import loader.BackgroundLoader
import logging.LogWriter
import login.RegistrationResponseApiModel
import login.Request
import login.ResultHandler
import media.AnswerType
import media.FormatData
import media.SurfaceHelper
import metrics.AppInfo
import metrics.DurationMetric
import metrics.GaugeMetric
import metrics.MetricBuilder
import metrics.MetricMessage
import metrics.RequestMetric
import org.json.JSONObject
import personalization.PersonalizationTracker
import player.EventStats
import player.FieldSource
import player.PlayerCore
import player.PlayerListener
import player.SessionHolder
import session.ConnectionListener
import session.EventTarget
import source.FieldKindA
import source.FieldKindD
import source.LoadEvent
import source.MediaKey
import store.AppDatabase
import store.ChoiceCache
import support.Results
import surface.SurfaceSync
import surface.SyncCallback
import surfaceapi.SurfaceControls
import tasks.PendingTask
import tasks.TaskSource
import tracking.DefaultEventLogger
import tracking.EventLogger
import tracing.SessionInfo
import transport.MetricSender
import util.Platform
import video.FrameController
import video.FrameTask
import video.VideoListener

// Runs one of several deferred tasks; caseId selects the task and how the three values are read.
class SwitchRunnable(receiver: Any?, argument: Any?, extra: Any?, caseId: Int) : Runnable {
    /**
     * The four values are public JVM fields rather than properties with getters, and they are
     * read-only after construction, so running the same instance again repeats the same work.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val caseId: Int

    /**
     * Values are stored as given with no checks. A null where a branch casts to a non-null type,
     * or a value of the wrong type, fails only at that cast inside run().
     */
    init {
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
        this.caseId = caseId
    }

    override fun run() {
        when (caseId) {
            // Builds a font config from the loader's context and gives the metadata loader the
            // pool before starting the load. Any Throwable, including the RuntimeException for a
            // missing config, goes to the listener's onFailed.
            0 -> {
                val loader = receiver as BackgroundLoader
                val callback = argument as LoadListener
                val executor = extra as ThreadPoolExecutor
                try {
                    val config = FontConfigFactory.create(loader.context as Context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as MetadataLoader
                    // The executor is assigned under the metadata loader's own lock and before
                    // load() is called, so the loader already holds this pool when loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(LoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    // No load will use the pool after a failure, so it is shut down.
                    // ThreadPoolExecutor.shutdown() lets queued tasks finish but accepts no new
                    // ones.
                    executor.shutdown()
                }
            }

            1 -> {
                val awaitingContainerChanges = receiver as MutableList<Any?>
                val operation = argument as androidx.fragment.app.y1_2
                val controller = extra as androidx.fragment.app.m_2
                // The operation is removed and passed to the static helper only while it is still
                // in the list. If it was already removed, this branch does nothing, so a repeated
                // or late run does not repeat the call.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    androidx.fragment.app.m_2.a(operation)
                }
            }

            2 -> {
                val compositionContext = receiver as androidx.fragment.app.r1_2
                val viewRoot = argument as View?
                val sourceCallback = extra as Rect
                // Passes the rectangle and the view, which may be null, to the static helper g.
                androidx.fragment.app.r1_2.g(sourceCallback, viewRoot)
            }

            3 -> {
                val fragmentManager = receiver as androidx.fragment.app.m_2
                val viewToAnimate = argument as View?
                val animationInfo: androidx.fragment.app.i_2 =
                    extra as androidx.fragment.app.h_2
                // endViewTransition is called on the ViewGroup held in field a, which lets that
                // ViewGroup release the view it kept for a transition. Only after that is the
                // animation info notified through a().
                fragmentManager.a.endViewTransition(viewToAnimate)
                animationInfo.a()
            }

            4 -> {
                val fieldSource = receiver as FieldSource
                val list = argument as ItemSource
                val mediaItem = extra as MediaKey
                // The items are read once and used both for the copy and for the first-element
                // check below.
                val qMutableList: ItemList = list.items()
                val c = fieldSource.collector as DefaultCollector
                val questionProvider: AnswerType = c.player
                val formViewHelper = c.queue
                // entries is always replaced, even with an empty list. first and selected change
                // only when the list has at least one item; for an empty list they keep their
                // earlier values.
                formViewHelper.entries = ListCopies.copyOf(qMutableList)
                if (!qMutableList.isEmpty()) {
                    formViewHelper.first = qMutableList[0] as MediaKey
                    formViewHelper.selected = mediaItem
                }
                // An active entry is looked up only when none is set, so an existing active entry
                // survives a new list.
                if (formViewHelper.active == null) {
                    formViewHelper.active = EntryQueue.findActive(questionProvider, formViewHelper.entries, formViewHelper.first, formViewHelper.reference)
                }
                // refresh() runs last, after entries, first, selected and active have been
                // updated, and receives the player's current snapshot.
                formViewHelper.refresh((questionProvider as PlayerCore).currentSnapshot())
            }

            5 -> {
                val serviceConnection = receiver as t4_2
                val eventTimeWithTimeline = argument as Pair<*, *>
                val error = extra as Exception?
                val listener: Collector = (serviceConnection.i as SessionHolder).listener
                // The pair's first value must be a non-null Int or this cast fails; the second
                // value may be null and is passed on as a nullable key.
                val index = eventTimeWithTimeline.first as Int
                val key = eventTimeWithTimeline.second as MediaKey?
                (listener as DefaultCollector).onClientConnectionFailure(index, key, error)
            }
            6 -> {
                val attachment = receiver as AppDatabase
                val input = argument as FormatData?
                val stats = extra as EventStats?
                val playerListener = attachment.playerListener as PlayerListener
                val sdkLevel = Platform.level
                val a = playerListener.player
                val collector = a.collector as DefaultCollector
                val eventInfo: EventInfo = collector.createEventInfo()
                // Creates event info from the collector and sends it together with a FormatEvent
                // built from the same info, the possibly null format and stats, and the flag 1.
                // Case 11 follows the same steps with a different event code and the flag 0.
                collector.sendEvent(eventInfo, 1009, FormatEvent(eventInfo, input, stats, 1))
            }
            7 -> {
                // Forwards the target's index and key, plus the possibly null exception, to the
                // connection listener.
                val pair = receiver as EventTarget
                val plusListener = argument as ConnectionListener
                val e = extra as Exception?
                plusListener.onClientConnectionFailure(pair.index, pair.key, e)
            }
            8 -> {
                val data = receiver as FieldKindD
                val methodCall = argument as FieldKindA
                val result = extra as LoadEvent?
                methodCall.dispatch(data.index, data.key, result)
            }
            10 -> {
                val syncService = receiver as FrameController
                val syncWork = argument as FrameTask
                // Only the task itself runs, on whatever thread executes this Runnable.
                syncWork.execute()
            }
            11 -> {
                val sentryHub = receiver as j3_2
                val input = argument as FormatData?
                val stats = extra as EventStats?
                val videoListener = sentryHub.i as VideoListener
                val sdkLevel = Platform.level
                val a = (videoListener as PlayerListener).player
                val collector = a.collector as DefaultCollector
                val eventInfo: EventInfo = collector.createEventInfo()
                collector.sendEvent(eventInfo, 1017, FormatEvent(eventInfo, input, stats, 0))
            }

            12 -> {
                val holder = receiver as SurfaceSync
                val rootView = argument as SurfaceView
                val callback: Runnable = extra as Runnable
                // View.getRootSurfaceControl() returns null while the view is not attached to a
                // window. In that case nothing in this branch runs, and the callback is not called
                // either.
                val rootControl: AttachedSurfaceControl? = rootView.getRootSurfaceControl()
                if (rootControl != null) {
                    // A new transaction is stored on the holder, and the root control is added to
                    // it before the callback runs. The root control then gets a freshly created
                    // transaction applied after the callback.
                    holder.transaction = com.appsflyer.internal.j_2.c()
                    Results.consume(holder.transaction.add(rootControl, SyncCallback(0)))
                    callback.run()
                    SurfaceControls.apply(rootControl, SurfaceHelper.createTransaction())
                }
            }
            13 -> {
                val sqLiteConnection = receiver as SqlExecutor
                val sql = argument as String
                val bindArgs = extra as List<*>
                throw NullPointerException()
            }
            14 -> {
                // Cases 14, 15, 16, 21 and 26 pass their three values unchanged, nulls included,
                // to a static helper.
                val rangingService = receiver as AFb1rSDK?
                val context = argument as Context?
                val cameraCallbackList = extra as Intent?
                AFb1rSDK.d(rangingService, context, cameraCallbackList)
            }

            15 -> {
                val request = receiver as AFd1bSDK?
                val responseCallback = argument as Throwable?
                val result = extra as String?
                AFd1bSDK.a(request, responseCallback, result)

            }
            16 ->{
                val backgroundTimer = receiver as AFi1cSDK?
                val policy = argument as AFi1lSDK?
                val delay = extra as Runnable?
                AFi1cSDK.c(backgroundTimer, policy, delay)

            }

            17 -> {
                val facebookRewarded = receiver as ResultHandler
                val callback = argument as Request
                val actionId = extra as Bundle
                try {
                    // A successful validate leads to complete() with the bundle and no error. An
                    // ApiException leads to complete() with a null bundle and the exception. Any
                    // other exception type leaves run().
                    facebookRewarded.validate(actionId, callback)
                    facebookRewarded.complete(callback, actionId, null)
                } catch (e: ApiException) {
                    facebookRewarded.complete(callback, null, e)
                }
            }
            18 -> {
                val appLovinRewarded = receiver as RegistrationResponseApiModel
                val callback = argument as Request
                val extras = extra as Bundle
                try {
                    appLovinRewarded.validate(extras, callback)
                    appLovinRewarded.handleSuccess(extras, callback)
                } catch (e: ServiceException) {
                    val error = e.error
                    appLovinRewarded.handleError(
                        callback,
                        error.errorType,
                        error.errorMessage(),
                        error.errorCode.toString()
                    )
                } catch (e: ApiException) {
                    appLovinRewarded.handleError(callback, null, e.message, null)
                }
            }

            19 -> {
                val callable = receiver as Callable<*>
                val executor = argument as Executor?
                val completer = extra as TaskSource

                val sequentialExecutor: ExecutorService = SharedExecutors.direct

                try {
                    // The callable runs on the current thread, and its result must be a
                    // PendingTask. When that task finishes, the listener, run on the given
                    // executor, forwards its outcome to the completer.
                    val then = callable.call() as PendingTask
                    then.addListener(executor, ForwardingListener(1, completer))
                } catch (e: Exception) {
                    completer.fail(e)
                }
            }

            20 -> {
                val firebaseMessagingService = receiver as com.google.firebase.messaging.i_2
                val intent = argument as Intent?
                val completer = extra as TaskSource
                val taskCompletionSource = com.google.firebase.messaging.i_2.d
                try {
                    // The finally block completes the completer even if handleIntent throws. The
                    // exception still leaves run() afterwards.
                    firebaseMessagingService.handleIntent(intent)
                } finally {
                    // Signal completion, whether handleIntent() finished successfully or not.
                    completer.complete(null)
                }

            }

            21 -> {
                val sessionManager = receiver as SessionManager?
                val context = argument as Context?
                val gaugeManager = extra as SessionInfo?
                SessionManager.b(sessionManager, context, gaugeManager)

            }

            22 -> {
                val validator = receiver as MetricSender
                val metric = argument as DurationMetric?
                val applicationInfo = extra as AppInfo?
                val logger: LogWriter = MetricSender.logger
                // Cases 22 to 24 share one sequence: a new builder, prepare(), reading the message
                // instance, setting exactly one metric kind (duration, gauge or request), then
                // dispatch() with the application info. Only the setter differs between them.
                val builder: MetricBuilder = MetricMessage.newBuilder()
                builder.prepare()
                val c = builder.instance as MetricMessage
                MetricMessage.setDuration(c, metric)
                validator.dispatch(builder, applicationInfo)
            }

            23 -> {
                val logManager = receiver as MetricSender
                val metric = argument as GaugeMetric?
                val applicationInfo = extra as AppInfo?
                val logger: LogWriter = MetricSender.logger
                val builder: MetricBuilder = MetricMessage.newBuilder()
                builder.prepare()
                val c = builder.instance as MetricMessage
                MetricMessage.setGauge(c, metric)
                logManager.dispatch(builder, applicationInfo)
            }
            24 -> {
                val logManager = receiver as MetricSender
                val networkRequestMetric = argument as RequestMetric?
                val applicationInfo = extra as AppInfo?
                val logger: LogWriter = MetricSender.logger
                val builder: MetricBuilder = MetricMessage.newBuilder()
                builder.prepare()
                val c = builder.instance as MetricMessage
                MetricMessage.setRequest(c, networkRequestMetric)
                logManager.dispatch(builder, applicationInfo)
            }
            25 -> {
                val personalization = receiver as PersonalizationTracker
                val firebaseService = argument as String?
                val config = extra as ConfigValues
                val exp: Pattern = ConfigPatterns.valuePattern
                val choiceCache: ChoiceCache = personalization.state
                val fpTagInterop = (choiceCache.provider as LazyProvider).get() as EventLogger?
                if (fpTagInterop != null) {
                    val choices: JSONObject = config.choices
                    if (choices.length() >= 1) {
                        val values: JSONObject = config.values
                        if (values.length() >= 1) {
                            val choiceObj = choices.optJSONObject(firebaseService)
                            if (choiceObj != null) {
                                // org.json optString returns an empty string for a missing key,
                                // which the check below treats as no choice.
                                val choiceId = choiceObj.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val assignments = choiceCache.assignments as MutableMap<Any?, Any?>
                                    // The compare and the update happen under the map's lock, so
                                    // only one of two concurrent runs with the same new id records
                                    // it and logs. For example, if the key already maps to "c1", a
                                    // run with "c1" returns here, while "c2" replaces it and
                                    // continues.
                                    synchronized(assignments) {
                                        if (choiceId == (choiceCache.assignments as MutableMap<Any?, Any?>)[firebaseService]) {
                                            // This return leaves run() entirely, so neither event
                                            // is logged for a repeated assignment.
                                            return
                                        }
                                        (choiceCache.assignments as MutableMap<Any?, Any?>).put(firebaseService, choiceId)
                                    }
                                    val assignmentPayload = Bundle()
                                    assignmentPayload.putString("arm_key", firebaseService)
                                    assignmentPayload.putString("arm_value", values.optString(firebaseService))
                                    assignmentPayload.putString("personalization_id",choiceObj.optString("personalizationId"))
                                    // armIndex defaults to -1 when the choice object has no such
                                    // number. Missing string fields become empty strings.
                                    assignmentPayload.putInt("arm_index",choiceObj.optInt("armIndex",-1))
                                    assignmentPayload.putString("group",choiceObj.optString("group"))
                                    val eventLogger = fpTagInterop as DefaultEventLogger
                                    eventLogger.logEvent(
                                        assignmentPayload,
                                        "fp",
                                        "personalization_assignment"
                                    )
                                    // A second event, carrying only the choice id, is logged after
                                    // the assignment event.
                                    val bundle = Bundle()
                                    bundle.putString("_fpid", choiceId)
                                    eventLogger.logEvent(bundle, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }

            26 -> {
                OverlayPresenter.e(receiver as OverlayPresenter?, argument as ViewGroup?, extra as Int?)
            }

            27 -> {
                val call = receiver as CallbackRunner
                val cb = argument as Callback
                val response = extra as Response?
                val httpCall = call.call as HttpCall
                // A cancelled underlying call is reported as a failure with
                // IOException("Canceled") even if a response exists. Otherwise the response, which
                // may be null, goes to onResponse.
                if (httpCall.rawCall.isCanceled()) {
                    cb.onFailure(httpCall, IOException("Canceled"))
                } else {
                    cb.onResponse(httpCall, response)
                }
            }

            else -> {
                // Any caseId not matched above ends up here and reports the possibly null
                // throwable to the callback's onFailure with the wrapped call.
                val call = receiver as CallbackRunner
                val cb = argument as Callback
                val e = extra as Throwable?
                cb.onFailure(call.call as HttpCall, e)
            }
        }
    }
}
