/*
 * Runs one of four parameterless actions chosen by type, and each action reads the shared flag,
 * target and argument fields with its own meaning and cast, so a mismatched combination fails with
 * ClassCastException. The navigation and click variants return Unit, while type 2 only builds and
 * returns a descriptive string without acting on it.
 */
package app.billing2

import androidx.lifecycle.viewModelScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import home.HomeTask
import home.HomeViewModel
import kotlinx.coroutines.launch
import push.UserSession

/**
 * A deferred action whose behaviour is selected by [type]:
 * 0 navigates back or starts [ScreenTask], 1 hides the controller and starts [HomeTask],
 * 2 builds the push-notification state message, any other value passes the name to the click handler.
 */
class DeferredAction(
    val flag: Boolean,
    val target: Any?,
    val argument: Any?,
    val type: Int,
) : () -> Any {

    /**
     * Maps the push-state inputs onto the generic fields: permissionsGranted becomes flag, the
     * session becomes target and the token becomes argument, with type fixed at 2.
     */
    constructor(session: UserSession, pushToken: String, permissionsGranted: Boolean) :
        this(permissionsGranted, session, pushToken, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val navigateBack = target as Function0<*>
                val viewModel = argument as ScreenViewModel
                // When flag is set, the back callback runs and no ScreenTask is launched;
                // otherwise ScreenTask(2, null) is launched in the view model's scope.
                if (flag) {
                    navigateBack.invoke()
                } else {
                    viewModel.viewModelScope.launch(block = ScreenTask(2, null))
                }
                return Unit
            }

            1 -> {
                val controller = target as SoftwareKeyboardController?
                val viewModel = argument as HomeViewModel
                // The keyboard is hidden only when flag asks for it and a controller exists, while
                // canProceed alone decides the HomeTask launch below.
                if (flag && controller != null) {
                    controller.hide()
                }
                if (viewModel.canProceed()) {
                    viewModel.viewModelScope.launch(block = HomeTask(viewModel, null))
                }
                return Unit
            }

            2 -> {
                val session = target as UserSession
                val pushToken = argument as String
                return "Handle if push notifications allowed new state. userId: ${session.userId}, pushToken: $pushToken, permissionsGranted: $flag"
            }

            else -> {
                val onClick = target as (String) -> Any?
                val name = argument as String
                // With flag false, the handler is not called and the name is ignored.
                if (flag) {
                    onClick(name)
                }
                return Unit
            }
        }
    }
}
