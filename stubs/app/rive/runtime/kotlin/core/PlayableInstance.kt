package app.rive.runtime.kotlin.core

/** Stand-in for Rive's playable (an animation or state machine instance) that listeners are told about. */
interface PlayableInstance
