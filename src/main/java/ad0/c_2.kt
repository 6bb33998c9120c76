/*
 * Serialized form of b_2 that keeps only the enum class; on reading, it rebuilds the entries from
 * that class's constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad0

import java.io.Serializable
import kotlin.enums.enumEntries

@Suppress("UNCHECKED_CAST")
class c_2<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)
}
