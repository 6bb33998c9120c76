package cursor

import androidx.compose.runtime.Composer
import kotlinx.coroutines.runInterruptible
import app.sylalio.android.R
import screens.ConfirmDialog
import app.auth.password.PasswordViewModel
import auth.CreatePasswordScreen
import home.composeIn

/** Composables their restart lambdas call under this holder's name, in the compiled form. */
object CursorUtil {
    /**
     * The prompt to start a chat with support (app.screen.ConfirmDialogLambda's kind 1): Start chat
     * runs [onStartChatClick], Skip and a dismissal run [onSkipClick].
     */
    @JvmStatic
    fun StartChatPrompt(onSkipClick: () -> Any?, onStartChatClick: () -> Any?, composer: Composer, changed: Int) =
        ConfirmDialog(R.string.start_chat_prompt_title, R.string.start_chat_button, onStartChatClick, onSkipClick, composer, R.string.skip_button)

    /** Runs [block] where the caller suspends, interrupting its thread if the caller is cancelled. */
    @JvmStatic
    suspend fun runSuspending(block: () -> Any?): Any? = runInterruptible(block = block)

    /**
     * The password to set for [email] (ComposableLambdaWrapper's kind 3): auth's CreatePasswordScreen,
     * over its own Koin view model (the one [viewModel] defaults to).
     */
    @JvmStatic
    fun passwordScreen(viewModel: PasswordViewModel?, email: String, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { CreatePasswordScreen(email) }
}
