package ob0

import okhttp3.Headers

internal class r_2(@JvmField val c: Headers) : ac0.m_2 {
    override fun a(): Set<Map.Entry<String, List<String>>> = c.toMultimap().entries

    /**
     * Header names are treated case-insensitively.
     */
    override fun b(): Boolean = true

    /**
     * An absent header and an empty value list both come back as null.
     */
    override fun c(name: String): List<String>? = c.values(name).takeUnless { it.isEmpty() }

    override fun d(body: Function2<String, List<String>, Unit>) {
        t20.l_2.T(this, body as y.j_2)
    }

    override fun get(name: String): String? {
        val list = c(name)
        // Only the first value for the name is returned.
        return if (list != null) uc0.k0_2.O(list) as String? else null
    }

    override fun names(): Set<String> = c.names()
}
