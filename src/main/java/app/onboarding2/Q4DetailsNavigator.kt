/*
 * Logs Q4DetailsPressed for the bound view model when invoked, then navigates to the q4_onboarding
 * route. It passes a NavigationModel for the Q4 details page under the navigation_model bundle
 * key.
 */
package app.onboarding2

import androidx.core.os.bundleOf
import common.AnalyticsExt
import events.OnboardingPage
import events.Q4DetailsPressed
import id.CommentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.Navigator
import navmodel.NavigationModel

class Q4DetailsNavigator(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        // The bound receiver must be a CommentViewModel; any other receiver fails here, before the
        // event is logged.
        val viewModel = receiver as CommentViewModel
        AnalyticsExt.logEvent(viewModel.analytics, Q4DetailsPressed.INSTANCE)
        val navigator = viewModel.navigator
        val navigationModel = NavigationModel(OnboardingPage.Q4DetailsPage)
        Navigator.navigate(
            navigator,
            "q4_onboarding",
            bundleOf(Pair("navigation_model", navigationModel)),
            null,
            false,
            12
        )
        return Unit
    }
}
