package core

/** A captured argument of any type, as app.ui3.ContentLambda2's narrower constructor takes its fourth. */
typealias Value = Any
