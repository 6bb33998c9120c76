/*
 * Wraps a GeneratedDescriptor together with a KClass, naming the result after both: an original
 * named "Foo" with class Bar gives "Foo<Bar>". Every other property and element query is forwarded
 * unchanged to the original. Two instances are equal only when both the original and kClass match.
 */
package app.descriptor

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class ContextDescriptor(
    original: GeneratedDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor {

    val original: SerialDescriptor = original

    /**
     * An anonymous class has no simple name, which yields "Foo<null>".
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val isNullable: Boolean
        get() = original.isNullable

    override fun getElementIndex(name: String): Int =
        original.getElementIndex(name)

    override val kind: SerialKind
        get() = original.kind

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String =
        original.getElementName(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override val isInline: Boolean
        get() = original.isInline

    override fun isElementOptional(index: Int): Boolean =
        original.isElementOptional(index)

    override fun equals(other: Any?): Boolean {
        val that = (other as? ContextDescriptor) ?: return false
        return original == that.original && that.kClass == kClass
    }

    /**
     * Equal instances hash alike, because equal originals share a serialName and the name is built
     * only from that serialName and kClass.
     */
    override fun hashCode(): Int =
        31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
