package app.text

/**
 * [prefix] followed by [value], after the check that [value] (the parameter [name]) is not null, as
 * a route built from a required argument reads (the login's reset password route).
 */
fun checkedConcat(value: String?, name: String, prefix: String, suffix: String): String {
    checkNotNull(value) { "Parameter specified as non-null is null: $name" }
    return prefix + suffix
}
