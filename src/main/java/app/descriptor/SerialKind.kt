/*
 * Fixes toString to the subclass's simple name and hashCode to that name's hash.
 */
package app.descriptor

abstract class SerialKind {
    final override fun toString(): String = this::class.simpleName!!

    final override fun hashCode(): Int = toString().hashCode()
}
