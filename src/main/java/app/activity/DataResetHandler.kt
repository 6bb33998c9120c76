package app.activity

import a60.e_2
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import d9.c_2
import app.log.Logger
import java.util.concurrent.CancellationException
import app.ui6.UiMarker
import t20.l_2
import app.serialization.SerializerSupplier

class DataResetHandler(context: Context) : UiMarker {

    val database: c_2

    init {
        // Uses the given context when it has no application context, so an Activity may be kept.
        val applicationContext = context.applicationContext ?: context
        val source = e_2(applicationContext)
        val manager = c_2()
        // The manager is given a handler bound to the main looper, whatever thread builds this.
        manager.e = Handler(Looper.getMainLooper())
        manager.d = source
        database = manager
    }

    /**
     * Cancellation is rethrown so the caller's coroutine stops; any other failure is only logged
     * and never reaches the caller.
     */
    suspend fun clearAll(activity: Activity) {
        // Cancellation is passed on; any other failure is only logged.
        val failure = try {
            // Info is read from the database first because the next step needs it.
            val info = l_2.N0(database)
            l_2.s0(database, activity, info)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        // Stays null on success, so only a real failure is logged.
        if (failure != null) {
            Logger.d(failure, SerializerSupplier(10), 2)
        }
    }
}
