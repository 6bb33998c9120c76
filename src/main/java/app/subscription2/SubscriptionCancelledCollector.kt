package app.subscription2

import app.prefs.SharedPrefsStore
import app.navigation.SwitchLambda
import app.ui.internal.DeferredAction
import f50.CursorUtil
import td0.CoroutineScope
import app.content.empty.CoroutineBuilders

class SubscriptionCancelledCollector constructor(private val dependencies: SubscriptionDependencies) {
    suspend fun collect(scope: CoroutineScope) {
        val settings: SharedPrefsStore = dependencies.settings
        val callback = SwitchLambda(12, scope)
        // Observes the cancellation-flow preference so later writes to it reach the deferred
        // callback.
        val subscription = settings.observeKey(
            "after_sub_cancellation_flow_data",
            DeferredAction(callback, settings, "after_sub_cancellation_flow_data", 8)
        )
        // Binds the value stored now, or null if none is stored, to the scope.
        CursorUtil.bindToScope(
            scope,
            dependencies.settings.getStringOrNull("after_sub_cancellation_flow_data")
        )
        // Starts at count 0 and waits within the scope until it completes.
        val useCase =
            GetLaunchCountForReviewUseCase(subscription, 0)
        CoroutineBuilders.awaitWith(scope, useCase)
    }
}
