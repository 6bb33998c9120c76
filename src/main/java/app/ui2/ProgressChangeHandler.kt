package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The rewind slider's value change under the name app/player/RewindSlider.kt gives it: [StateUpdateLambda]'s case 1,
 * which hands the new progress on and widens the thumb ([thumbWidth]) to its dragged size.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ProgressChangeHandler(kind: Int, thumbWidth: MutableState<*>, onProgressChanged: Function1<*, *>) =
    StateUpdateLambda(kind, thumbWidth as MutableState<Any?>, onProgressChanged as (Any?) -> Any?)
