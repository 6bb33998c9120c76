/*
 * Bundles three untyped captures and a flag into one no-argument callable, and the variant picks
 * which casts and action apply. Variant 0 hands a product back to purchase handling, 1 handles a
 * card click, 2 retries from an error state, and any other value opens a workout. Only variants 3
 * and 1 have typed constructors, so 0 and 2 must be built with the primary constructor. Captures
 * that don't match the variant's casts fail with ClassCastException when invoked, not when
 * constructed.
 */
package app.purchase

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.cards.CardClickData
import consultation.product.ConsultationProductModel
import auth.result.ErrorStateWithRetry as ErrorState
import app.errors.ui.ErrorRetryViewModel
import app.tracking.OpenWorkoutSource
import app.workout5.Workout
import id.CommentViewModel

// Runs the action selected by [variant].
class PurchaseActionRunner(
    val variant: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val remindLater: Boolean,
) : () -> Unit {

    /**
     * remindLater comes second here but is stored like the others. Variant 3 falls into the else
     * branch of invoke.
     */
    constructor(
        capture1: CommentViewModel,
        remindLater: Boolean,
        capture2: Workout,
        capture3: OpenWorkoutSource,
    ) : this(3, capture1, capture2, capture3, remindLater)

    /**
     * remindLater comes first here, and the variant is fixed to 1.
     */
    constructor(
        remindLater: Boolean,
        capture1: Function2<Any?, Any?, Unit>?,
        capture2: CardClickData,
        capture3: MutableState<Boolean>,
    ) : this(1, capture1, capture2, capture3, remindLater)

    override fun invoke() {
        when (variant) {
            0 -> {
                // PurchaseFlowCoroutine builds this variant after a failed purchase, so running it
                // passes the same activity, product and flag back to handlePurchaseState.
                val commentViewModel = capture1 as BillingViewModel
                val scope = capture2 as Activity
                val productItem = capture3 as ConsultationProductModel
                commentViewModel.handlePurchaseState(scope, productItem, remindLater)
            }
            1 -> {
                // The callback may be null. In that case a click on an already expanded card does
                // nothing.
                val showError = capture1 as Function2<Any?, Any?, Unit>?
                val comment = capture2 as CardClickData
                val showError1 = capture3 as MutableState<Boolean>
                // The first click expands the card, later clicks are passed on.
                if (!showError1.value && remindLater) {
                    showError1.value = true
                } else if (showError != null) {
                    // With remindLater false, every click reaches this branch, and the callback
                    // receives the card's id and payload.
                    showError.invoke(comment.id, comment.payload)
                }
            }
            2 -> {
                val error = capture1 as ErrorState
                val speakerId = capture2 as ErrorRetryViewModel
                val showDeleteConfirmation = capture3 as MutableState<ErrorState?>
                // The error's own retry action takes precedence. The view model refresh, with the
                // flag as its argument, runs only when that action is null.
                val speaker = error.retryAction
                if (speaker != null) {
                    speaker.invoke()
                } else {
                    speakerId.requestRefresh(remindLater)
                }
                // The stored error is cleared in both paths, after the retry has started.
                showDeleteConfirmation.value = null
            }
            else -> {
                val parcelable = capture1 as CommentViewModel
                val slidePackage = capture2 as Workout
                val trackingSource = capture3 as OpenWorkoutSource
                // Covers variant 3 and any other unlisted value.
                parcelable.openWorkout(remindLater, slidePackage, trackingSource)
            }
        }
    }
}
