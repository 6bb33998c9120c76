/*
 * A zero-argument action that is also a Kotlin function reference, so it carries owner, name and
 * signature metadata alongside its behaviour. Kind 0 launches an ErrorReportingTask on the view
 * model's scope. Kinds 1 to 4 each log one analytics event through the view model's analytics, and
 * kind 5 calls a wrapped Function0. The companion derives the reference metadata from the same
 * kind.
 */
package settings.ui

import androidx.lifecycle.viewModelScope
import app.analytics.events.DeleteAccountPressed
import app.analytics.events.PrivacyPolicyPressedEvent
import app.analytics.events.SubscriptionTermsPressedEvent
import app.analytics.events.TermsConditionsPressedEvent
import app.common.Tracking
import app.profile.tracking.ErrorReportingTask
import app.profile.tracking.DalbeLioViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Each kind binds one DalbeLioViewModel method, or invoke on a Function0 for kind 5; receiver
 * must match that owner.
 */
class DelegatingAction(
    val kind: Int,
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0), Function0<Any?> {

    override fun invoke(): Any? {
        // Every kind above 4, not only 5, ends in the branch that invokes receiver as a Function0.
        when (kind) {
            0 -> {
                val viewModel = receiver as DalbeLioViewModel
                // The task is launched on viewModelScope, so invoke returns before the task
                // finishes and the task is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { ErrorReportingTask(viewModel).run() }
            }
            1 -> {
                val viewModel = receiver as DalbeLioViewModel
                Tracking.logEvent(viewModel.analytics, DeleteAccountPressed.deleteAccountPressed)
            }
            2 -> {
                val viewModel = receiver as DalbeLioViewModel
                Tracking.logEvent(viewModel.analytics, PrivacyPolicyPressedEvent)
            }
            3 -> {
                val viewModel = receiver as DalbeLioViewModel
                Tracking.logEvent(viewModel.analytics, TermsConditionsPressedEvent)
            }
            4 -> {
                val viewModel = receiver as DalbeLioViewModel
                Tracking.logEvent(viewModel.analytics, SubscriptionTermsPressedEvent)
            }
            else -> (receiver as Function0<Any>).invoke()
        }

        // Whatever the wrapped function returns in kind 5 is dropped; invoke returns Unit.
        return Unit
    }

    companion object {
        // Owner, name and signature of the function each kind refers to
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Only kind 5 is bound to a lambda; every other kind points at DalbeLioViewModel.
            5 -> Function0::class.java
            else -> DalbeLioViewModel::class.java
        }

        /**
         * Kind 0 and any kind not listed are named performDeleteAccount.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "onDeleteAccountClick"
            2 -> "onPrivacyClick"
            3 -> "onTermsClick"
            4 -> "onSubscriptionTermsClick"
            5 -> "invoke"
            else -> "performDeleteAccount"
        }

        /**
         * Signatures are JVM descriptors: ()V marks a no-argument void method, while
         * Function0.invoke returns Object.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "onDeleteAccountClick()V"
            2 -> "onPrivacyClick()V"
            3 -> "onTermsClick()V"
            4 -> "onSubscriptionTermsClick()V"
            5 -> "invoke()Ljava/lang/Object;"
            else -> "performDeleteAccount()V"
        }
    }
}
