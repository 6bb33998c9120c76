package handlers

import androidx.compose.runtime.MutableState
import app.ui2.StateCallback
import kotlin.jvm.functions.Function1

/**
 * The feedback's "got it" (ComposableContent2's case 1): app.ui2.StateCallback of [kind] over [state], whose kind 3
 * hands the picked reason to [callback].
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ReasonsStartCallback(kind: Int, state: MutableState<*>, callback: Function1<Any?, Unit>): StateCallback =
    StateCallback(kind, state as MutableState<Any?>, callback as (Any?) -> Unit)
