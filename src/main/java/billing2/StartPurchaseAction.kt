/*
 * Wraps a later call to startPurchase as a no-argument lambda so an error event can carry a retry.
 * The two public constructors differ in argument order and activity nullability: viewModel first
 * with a non-null activity selects kind 0, whose !! therefore cannot fail, while activity first
 * with a nullable activity selects kind 1, which does nothing when activity is null.
 */
package billing2

import android.app.Activity
import app.analytics.events.PaywallSource

internal class StartPurchaseAction private constructor(
    private val kind: Int,
    private val activity: Activity?,
    private val viewModel: BillingViewModel,
    private val forceRefresh: Boolean,
    private val source: PaywallSource,
) : () -> Unit {

    constructor(
        viewModel: BillingViewModel,
        activity: Activity,
        forceRefresh: Boolean,
        source: PaywallSource,
    ) : this(
        kind = 0,
        activity = activity,
        viewModel = viewModel,
        forceRefresh = forceRefresh,
        source = source,
    )

    constructor(
        activity: Activity?,
        viewModel: BillingViewModel,
        forceRefresh: Boolean,
        source: PaywallSource,
    ) : this(
        kind = 1,
        activity = activity,
        viewModel = viewModel,
        forceRefresh = forceRefresh,
        source = source,
    )

    override fun invoke() {
        when (kind) {
            0 -> viewModel.startPurchase(
                activity = activity!!,
                forceRefresh = forceRefresh,
                source = source,
            )
            else -> {
                if (activity != null) {
                    viewModel.startPurchase(
                        activity = activity,
                        forceRefresh = forceRefresh,
                        source = source,
                    )
                }
            }
        }
    }
}
