package rive

/** A Rive view's playback state as the compiled view names it: app.rive.ui.RiveStateHolder. */
typealias RiveAnimationState = app.rive.ui.RiveStateHolder
