package mf

/** The name of an analytics user property. */
@JvmInline
value class UserPropertyKey(val name: String)
