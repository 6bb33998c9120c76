/*
 * Holds a Java reflection type, a KClass and an optional KType together as a value object,
 * compared and hashed by all three.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    /**
     * The Java type captured for a reified type parameter.
     */
    public val reifiedType: Type,
    public val type: KClass<*>,
    public val kotlinType: KType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (type != other.type) return false
        if (reifiedType != other.reifiedType) return false
        if (kotlinType != other.kotlinType) return false

        return true
    }

    /**
     * Combines the three fields in the same order that equals checks them, with a null kotlinType
     * contributing 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reifiedType.hashCode()
        result = 31 * result + (kotlinType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TypeInfo(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
}
