/*
 * Ties a request's lifecycle to one view's window attachment. acquire hands out a CachedHolder for
 * a job and reuses the cached one at most once after an attach. relaunch restarts the coroutine
 * job and drops the cache. The window callbacks act only once boundCallback is set: attach
 * re-enqueues the stored request, and detach cancels its job and removes its lifecycle observers.
 */
package app.ui.view

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttachStateListener(
    val view: View
) : View.OnAttachStateChangeListener {
    var cachedHolder: CachedHolder? = null
    var attachJob: Job? = null
    var boundCallback: CycleDetails? = null
    var attached = false

    /**
     * relaunch and acquire lock on this listener, so they never run at once; the window callbacks
     * take no lock.
     */
    @Synchronized
    fun relaunch() {
        attachJob?.cancel(null)
        attachJob = GlobalScope.launch(Dispatchers.Main.immediate, block = BottomSheetScope(this, null))
        cachedHolder = null
    }

    @Synchronized
    fun acquire(job: Deferred<*>): CachedHolder {
        cachedHolder?.let {
            // Reuse needs the main thread and a preceding attach; e.g. two acquire calls after one
            // attach reuse the holder once, then build a new one.
            if (Looper.myLooper() == Looper.getMainLooper() && attached) {
                attached = false // One-shot reuse only.
                it.job = job
                return it
            }
        }

        // Create a new CachedHolder.
        attachJob?.cancel(null)
        attachJob = null

        return CachedHolder(view, job).also { cachedHolder = it }
    }

    override fun onViewAttachedToWindow(view: View) {
        val cycleDetails = boundCallback ?: return
        attached = true

        cycleDetails.imageLoader.enqueue(cycleDetails.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val cycleDetails = boundCallback ?: return
        cycleDetails.job.cancel(null)

        val target = cycleDetails.target
        val lifecycle = cycleDetails.lifecycle
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
        }

        lifecycle.removeObserver(cycleDetails)
    }
}
