package expandable

/**
 * What an expand button opens (app.screen.ComposeLambda's kind 5): the button takes taps only while
 * one is given. No caller reads a member of it.
 */
interface ExpandableContent
