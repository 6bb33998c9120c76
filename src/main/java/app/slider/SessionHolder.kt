package app.slider

/**
 * The chat onboarding's story slider, as the Rive listeners name it:
 * app.gesture.SessionHolder (the current page of its item count, moved one page at a time; past either end the
 * page stays and its next or previous actions run instead).
 */
typealias SessionHolder = app.gesture.SessionHolder
