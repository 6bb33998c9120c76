/*
 * Character sets, patterns and index helpers for scanning authorization header strings.
 */
package http.auth

val TOKEN_CHARS = setOf(
    '!', '#', '$', '%', '&', '\'', '*', '+', '-', '.', '^', '_', '`', '|', '~'
)

val TOKEN68_CHARS = setOf('-', '.', '_', '~', '+', '/')

val TOKEN68_REGEX = Regex("[a-zA-Z0-9\\-._~+/]+=*")

val ESCAPE_REGEX = Regex("\\\\.")

fun Char.isTokenChar(): Boolean =
    this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || this in TOKEN_CHARS

/**
 * Adds authScheme only at the end of s or at a comma, and returns the next index. At the end it
 * returns -1, and at a comma it returns i + 1 (for example, i=1 in "a, b" gives 2). Otherwise it
 * returns null.
 */
fun ArrayList<AuthScheme>.appendAndNext(authScheme: AuthScheme, i: Int, s: String): Int? {
    if (i == s.length || s[i] == ',') {
        add(authScheme)
        return when {
            i == s.length -> -1
            s[i] == ',' -> i + 1
            else -> error("")
        }
    }

    return null
}

/**
 * Returns the first index at or after start that is not a space, or s.length.
 */
fun skipSpaces(start: Int, s: String): Int {
    var i = start
    while (i < s.length && s[i] == ' ') {
        i++
    }
    return i
}
