/*
 * Adapts one stored collaborator to several unrelated callback interfaces: menu presenter
 * callbacks, a WebView provider factory, an analytics event listener and a breadcrumb provider.
 * Which collaborator is held depends on the constructor used or on a later setEventReceiver call.
 * Every method casts that single delegate to the type it needs, so each instance only supports the
 * methods matching what it was built with. Analytics events flow from logEvent through
 * buildEventJson into an asynchronous crash-log write, and buildTraceProto converts a held Trace
 * into a TraceRecord.
 */
package app.telemetry

import analytics.AnalyticsEventListener
import android.content.ContentProvider
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.f0_2
import androidx.core.view.i0_2
import boundary.BoundaryProxies
import breadcrumbs.BreadcrumbProvider
import com.google.firebase.perf.metrics.Trace
import config.Config
import crashlog.LogWriteTask
import crashlog.QuizViewModel
import events.AppEvent
import events.sink.EventSink
import events.sink.EventSinkImpl
import io.sentry.android.core.x_2
import io.sentry.s1_2
import java.util.Collections
import logging.CrashLogger
import metrics.TraceRecord
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import sessions.SessionInfo
import promo.config.WindowDelegate
import webview.ProviderFactory

class AppTelemetryAdapter : MenuPresenter.Callback, ProviderFactory, AnalyticsEventListener, BreadcrumbProvider {
    /**
     * Holds whichever collaborator the constructor or setEventReceiver stored; a method called on
     * an instance holding another type fails its cast with ClassCastException.
     */
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Any mode other than 4, 12 or 14, for example 0, reaches the else branch and stores a fresh
     * Config, which getConfig then returns.
     */
    constructor(mode: Int) {
        // Mode 12 leaves the delegate unset.
        when (mode) {
            4 -> delegate = HashMap<Any?, Any?>()
            12 -> {}
            14 -> delegate = x_2(s1_2.a)
            else -> delegate = Config()
        }
    }

    constructor(view: View) {
        // On API 30 (R) and later the i0_2 wrapper is used and given the view; earlier versions
        // get f0_2 instead.
        this.delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            i0_2(view).also { it.v = view } else f0_2(view)
    }

    override fun setEventReceiver(receiver: QuizViewModel?) {
        // Replaces any earlier delegate, so only the most recent receiver gets breadcrumbs from
        // logEvent.
        delegate = receiver

        CrashLogger.DEFAULT.debug("Registered Firebase Analytics event receiver for breadcrumbs", null)
    }

    // Forwards the event as a timestamped breadcrumb line to the crash log.
    override fun logEvent(parameters: Bundle, eventName: String) {
        // With no receiver registered the event is dropped without logging.
        val receiver = (delegate as QuizViewModel?) ?: return

        try {
            // The dollar signs are escaped so Kotlin does not treat them as templates; the line
            // starts with the literal $A$: followed by the JSON.
            val message = "\$A\$:" + buildEventJson(parameters, eventName)
            val core = receiver.core
            // Time is relative to the core's start, e.g. a start of 1000 and a current time of
            // 4500 give 3500 ms.
            val elapsedMillis = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            // The write runs on the controller's worker, so logEvent returns before the breadcrumb
            // is stored.
            controller.worker.submit(LogWriteTask(controller, elapsedMillis, message))
        } catch (e: JSONException) {
            CrashLogger.DEFAULT.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    fun buildTraceProto(): TraceRecord {
        val trace = TraceRecord.newBuilder()
        trace.setName((delegate as Trace).v)
        trace.setStartTimeUs(((delegate as Trace).N.d))
        trace.setDurationUs((delegate as Trace).N.b((delegate as Trace).O))
        for (counter in (delegate as Trace).w.values) {
            // The counter's current value is read once here, so later increments are not reflected
            // in the record.
            trace.putCounter(counter.count.get(), counter.name)
        }

        val subtraces = (delegate as Trace).K
        if (!subtraces.isEmpty()) {
            for (subtrace: Trace? in subtraces) {
                // Each subtrace is wrapped in its own adapter and converted recursively, so
                // nesting depth in the record matches the trace tree.
                trace.addSubtrace(AppTelemetryAdapter(subtrace).buildTraceProto())
            }
        }

        val attributes = (delegate as Trace).attributes
        // copyOnWrite comes before each direct write to trace.instance, here and again before
        // sessions are added.
        trace.copyOnWrite()
        TraceRecord.mutableAttributes(trace.instance).putAll(attributes)
        val sessionOwner = delegate as Trace
        // The list is copied while holding its own lock, with nulls dropped, so sessions added
        // concurrently cannot disturb the copy.
        val perfSessionsList: List<SessionInfo> = synchronized(sessionOwner.J) {
            Collections.unmodifiableList(sessionOwner.J.filterNotNull())
        }
        val perfSessions = SessionInfo.toSortedRecords(perfSessionsList)
        // A null result from toSortedRecords leaves the record without any sessions.
        if (perfSessions != null) {
            trace.copyOnWrite()
            TraceRecord.addAllSessions(trace.instance, listOf(*perfSessions))
        }

        return trace.build()
    }

    fun checkGrantUriPermission(provider: ContentProvider) {
        // On API 29 and above the check does nothing; on older versions it throws unless the
        // calling package equals the provider's own package, including when the caller is unknown.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val clientPackage: String? = provider.callingPackage
            val providerPackage: String? = provider.context.packageName
            if (clientPackage != null && clientPackage == providerPackage) {
                return
            } else {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    fun getConfig(): Config {
        return delegate as Config
    }

    fun attachListener(event: AppEvent) {
        val sink = delegate as EventSink?
        (sink as EventSinkImpl).emit(event)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // The statics object and the converter are both wrapped by BoundaryProxies.cast into their
        // typed boundary interfaces.
        val staticsAdapter = (delegate as WebViewProviderFactoryBoundaryInterface)

        return BoundaryProxies.cast(
            StaticsBoundaryInterface::class.java, staticsAdapter.statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val converterAdapter =
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter

        return BoundaryProxies.cast(
            WebkitToCompatConverterBoundaryInterface::class.java, converterAdapter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (delegate as WindowDelegate).closeActionMenu(menu)
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callBack = (delegate as WindowDelegate).window.callback
        // Returns true even when the window has no callback to notify.
        callBack?.onMenuOpened(108, menu)
        return true
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(parameters: Bundle, eventName: String): String {
            val json = JSONObject()
            val paramObj = JSONObject()

            parameters.keySet().forEach { key ->
                paramObj.put(key, parameters.get(key))
            }
            json.put("name", eventName)
            json.put("parameters", paramObj)

            return json.toString()
        }
    }
}
