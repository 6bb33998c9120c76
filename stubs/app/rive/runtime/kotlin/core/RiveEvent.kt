package app.rive.runtime.kotlin.core

/** Stand-in for an event a Rive file fires (see RiveAnimationView): its [name]. */
open class RiveEvent(val name: String)
