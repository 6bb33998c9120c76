package app.activity

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.log.Logger
import java.util.concurrent.CancellationException
import app.ui6.UiMarker
import kotlinx.coroutines.tasks.await

/**
 * The store's in-app review (the dashboard's reviewManager): Play's review manager, built from the
 * context, asks for a review flow and launches it over the activity.
 */
class DataResetHandler(val database: ReviewManager) : UiMarker {

    constructor(context: Context) : this(ReviewManagerFactory.create(context))

    /**
     * Cancellation is rethrown so the caller's coroutine stops; any other failure is only logged
     * and never reaches the caller.
     */
    suspend fun clearAll(activity: Activity) {
        // Cancellation is passed on; any other failure is only logged.
        val failure = try {
            // Info is read from the database first because the next step needs it.
            val info = database.requestReviewFlow().await()
            database.launchReviewFlow(activity, info).await()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        // Stays null on success, so only a real failure is logged.
        if (failure != null) {
            Logger.debugLazy(failure) { "request review error" }
        }
    }
}
