/*
 * Adapts okhttp3 Headers to Ktor's Headers interface by reading the wrapped c on every call. Name
 * lookups ignore case. getAll turns an empty result into null, so get returns null for a missing
 * name and the first value otherwise.
 */
package ob0

import okhttp3.Headers

internal class r_2(@JvmField val c: Headers) : io.ktor.http.Headers {
    override fun entries(): Set<Map.Entry<String, List<String>>> = c.toMultimap().entries

    override val caseInsensitiveName: Boolean = true

    override fun getAll(name: String): List<String>? = c.values(name).takeUnless { it.isEmpty() }

    override fun forEach(body: Function2<String, List<String>, Unit>) {
        super.forEach(body)
    }

    override fun get(name: String): String? {
        val list = getAll(name)
        return if (list != null) list.firstOrNull() else null
    }

    override fun names(): Set<String> = c.names()

    override fun isEmpty(): Boolean = c.size == 0
}
