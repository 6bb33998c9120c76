package resulthandler

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Takes the results of the screens a quiz screen opens ([onResult]), once registered with the activity's result host. */
class ActivityResultHandler(val onResult: (ActivityResult) -> Unit)

/**
 * A result handler kept across recompositions, so the result host keeps one registration; a result
 * goes to the latest [onResult].
 */
@Composable
fun rememberActivityResultHandler(onResult: (ActivityResult) -> Unit): ActivityResultHandler {
    val currentOnResult by rememberUpdatedState(onResult)
    return remember { ActivityResultHandler { currentOnResult(it) } }
}
