package app.text

/**
 * [prefix] followed by [suffix], after the check that [value] (the parameter [name]) is not null, as
 * a route built from a required argument reads (the login's reset password route, whose caller passes
 * the argument as both [value] and [suffix]).
 */
fun checkedConcat(value: String?, name: String, prefix: String, suffix: String): String {
    checkNotNull(value) { "Parameter specified as non-null is null: $name" }
    return prefix + suffix
}
