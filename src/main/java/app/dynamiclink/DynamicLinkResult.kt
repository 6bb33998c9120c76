package app.dynamiclink

/** The result a [DynamicLinkListener] is answered with. */
interface DynamicLinkResult
