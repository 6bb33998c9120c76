/*
 * Dispatches on kind to one of eleven unrelated jobs and returns that job's result through
 * Callable.call. Each branch casts primary and secondary to the types it needs, so passing the
 * wrong pair for a kind fails with ClassCastException. Several branches act only by side effect
 * and return null. The messaging branch returns a status code, the three serialization branches
 * return bytes, and any kind outside 0 through 9 returns a shared singleton, creating it on first
 * use.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.appcompat.widget.u3_2

import com.google.android.gms.internal.measurement.t4_2
import com.google.firebase.messaging.f0_2
import com.google.firebase.messaging.w_2

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.b0_2
import io.sentry.e3_2
import io.sentry.m4_2
import io.sentry.q0_2
import io.sentry.v2_2

import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import app.dispatch3.y_2

import r70.h_2

import app.tasks.f_2

/**
 * Runs one of several unrelated tasks, selected by [kind], on the two given arguments.
 */
class MultiTaskCallable(val kind: Int, val primary: Any?, val secondary: Any?) : Callable<Any?> {
    /**
     * Exceptions from any branch propagate to the caller, including those thrown by the wrapped
     * callable in kind 2.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        return when(kind) {
            0 -> {
                val string = primary as String
                val theme = secondary as String
                // The string is encoded with the platform default charset and read back through an
                // in-memory stream. The result goes through xd0.c_2.B and f, then through kz.b_2,
                // and f_2.c receives it along with the secondary string and true.
                val source = xd0.c_2.f(xd0.c_2.B(ByteArrayInputStream(string.toByteArray(Charset.defaultCharset()))))
                kz.a.w
                f_2.c(kz.b_2(source), theme, true)
            }

            1 -> {
                // The argument order is reversed relative to the constructor: the stream comes
                // from secondary and the string from primary.
                f_2.b(secondary as InputStream, primary as String)
            }

            2 -> {
                val owner = primary as t4_2
                val callableSameThread = secondary as Callable<*>
                // The finally block counts down owner.i even when call throws, so a thread waiting
                // on that latch is released. In that case the exception still propagates and
                // owner.e is not assigned.
                try {
                    owner.e = callableSameThread.call()
                } finally {
                    (owner.i as CountDownLatch?)?.countDown()
                }

                null
            }

            3 -> {
                val owner = primary as u3_2
                val fid = secondary as List<String>

                (owner.a as h_2)
                    .h(owner.c as String, fid)

                null
            }


            4 -> {
                val context = primary as Context
                val intent = secondary as Intent

                com.google.firebase.messaging.k_2.c
                val starter = w_2.k()
                // Level 3 is Log.DEBUG, so this line is logged only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                (starter.d as Queue<Any?>).offer(intent)
                val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
                serviceIntent.setPackage(context.packageName)
                var className: String? = null
                // Resolves the app's messaging service once and caches its class name
                synchronized(starter) {
                    // Only a resolution to this app's own package is cached in starter.a_3.
                    // Failures leave the cache null, so the lookup runs again on the next call,
                    // and the lock stops concurrent callers from resolving and writing at the same
                    // time.
                    val cached = starter.a_3 as String?
                    if (cached != null) {
                        className = cached
                    } else {
                        val serviceInfo = context.packageManager.resolveService(serviceIntent, 0)?.serviceInfo
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                "Failed to resolve target intent service, skipping classname enforcement")
                        } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            // A leading dot marks a name relative to the package: package app.pkg
                            // with name .Svc becomes app.pkg.Svc.
                            if (serviceInfo.name.startsWith(".")) {
                                starter.a_3 = context.packageName + serviceInfo.name
                            } else {
                                starter.a_3 = serviceInfo.name
                            }
                            className = starter.a_3 as String?
                        } else {
                            Log.e("FirebaseMessaging",
                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                        + serviceInfo.packageName + "/" + serviceInfo.name)
                        }
                    }
                }
                // When no class name was found, the intent stays limited only by its package.
                className?.let { name ->
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + name)
                    }
                    serviceIntent.setClassName(context.packageName, name)
                }
                // Status codes: -1 when a service was started, 404 when no service matched, 401 on
                // SecurityException and 402 on IllegalStateException.
                try {
                    val component: ComponentName? = if (starter.m(context)) {
                        f0_2.c(context, serviceIntent)
                    } else {
                        val started = context.startService(serviceIntent)
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                        started
                    }
                    if (component == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                        404
                    } else {
                        -1
                    }
                } catch (e: SecurityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                    401
                } catch (e: IllegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e)
                    402
                }
            }
            5 -> {
                val config = primary as f90.b_2
                val settings = secondary as y_2
                val metadataClient = config.i
                // Both intervals go into a single edit, which is committed synchronously while
                // holding metadataClient.b.
                synchronized(metadataClient.b) {
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", settings.a)
                        .putLong("minimum_fetch_interval_in_seconds", settings.b).commit()
                }
                null
            }
            6 -> {
                val cacheClient = primary as g90.e_2
                val container = secondary as g90.g_2
                val storage = cacheClient.b
                synchronized(storage) {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the file named
                    // storage.b with the UTF-8 text of container.a. Holding the storage lock keeps
                    // two writers from interleaving.
                    val stream = storage.a.openFileOutput(storage.b, 0)
                    try {
                        stream.write(container.a.toString().toByteArray(charset("UTF-8")))
                    } finally {
                        stream.close()
                    }
                }
                null
            }
            7 -> {
                val owner = primary as q0_2
                val data = secondary as m4_2
                // Kinds 7, 8 and 9 differ only in the type of data handed to owner.r, which writes
                // it through a buffered writer in charset e3_2.d. The branch returns the output
                // stream's byte array, and use closes the writer and stream on exit or on error.
                ByteArrayOutputStream().use {
                    val writer = BufferedWriter(OutputStreamWriter(it, e3_2.d))
                    writer.use { writer ->
                        owner.r(writer, data)
                        it.toByteArray()
                    }
                }
            }
            8 -> {
                val owner = primary as q0_2
                val data = secondary as v2_2
                ByteArrayOutputStream().use {
                    val writer = BufferedWriter(OutputStreamWriter(it, e3_2.d))
                    writer.use { writer ->
                        owner.r(writer, data)
                        it.toByteArray()
                    }
                }
            }
            9 -> {
                val owner = primary as q0_2
                val data = secondary as io.sentry.clientreport.a
                ByteArrayOutputStream().use {
                    val writer = BufferedWriter(OutputStreamWriter(it, e3_2.d))
                    writer.use { writer ->
                        owner.r(writer, data)
                        it.toByteArray()
                    }
                }
            }
            else -> {
                val context = primary as Context
                val options = secondary as SentryAndroidOptions
                // The unlocked check skips the monitor once b0_2.h exists, and the second check
                // inside the lock keeps two threads from both constructing it. Later calls get the
                // first instance whatever options they pass, and it is built with the application
                // context rather than the given one.
                if (b0_2.h == null) {
                    synchronized(b0_2::class.java) {
                        if (b0_2.h == null) {
                            b0_2.h = b0_2(context.applicationContext, options)
                        }
                    }
                }
                b0_2.h
            }

        }
    }

}
