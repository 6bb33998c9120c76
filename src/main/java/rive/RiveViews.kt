package rive

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resource.WidgetDescriptor
import app.rive.ui.RiveView
import app.rive.ui.rememberRiveState
import home.composeIn

/**
 * A Rive animation (app.ui3.ContentLambda2's kind 5): app.rive.ui.RiveView of [descriptor] in [modifier], its
 * playback held by [state] (a fresh one when none is given), its events handed to [onEvent].
 */
fun riveView(
    modifier: Modifier,
    state: RiveAnimationState?,
    descriptor: WidgetDescriptor,
    onEvent: ((Any?) -> Unit)?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    RiveView(modifier, state ?: rememberRiveState(), descriptor, onEvent?.let { forward -> { event -> forward(event) } })
}
