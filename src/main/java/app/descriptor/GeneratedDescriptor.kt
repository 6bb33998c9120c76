/*
 * Holds a class-style SerialDescriptor copied out of a ClassSerialDescriptorBuilder, with element
 * names, descriptors, annotations and optionality stored in arrays indexed by element position.
 * Index lookups read those arrays, and name lookups go through a name-to-index map. Equality and
 * the cached hash both use the serial name, the type parameter descriptors and each element
 * descriptor's serial name and kind. They ignore element names, annotations and optionality. This
 * descriptor never reports itself as nullable or inline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.descriptor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.compactArray

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class GeneratedDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, CachedNames {
    override val annotations: List<Annotation> = builder.annotations

    override val serialNames: Set<String>
    val elementNames = builder.elementNames.toTypedArray()
    val elementDescriptors = builder.elementDescriptors.compactArray()
    val elementAnnotations = builder.elementAnnotations.toTypedArray()
    val elementOptionality = builder.elementOptionality.toBooleanArray()

    val hash: Lazy<Int>

    init {
        val names = builder.elementNames
        this.serialNames = names.toHashSet()
        // The lazy block reads typeParameterDescriptors, which is assigned after init; it is safe
        // because the block only runs on the first hashCode call, after construction.
        this.hash = lazy {
            var result = serialName.hashCode()
            result = 31 * result + typeParameterDescriptors.contentHashCode()
            // elementsCount must not exceed the number of elements the builder holds, or the array
            // lookups go out of bounds.
            for (index in 0 until elementsCount) {
                result = 31 * result + getElementDescriptor(index).serialName.hashCode()
                result = 31 * result + getElementDescriptor(index).kind.hashCode()
            }
            result
        }
    }

    /**
     * With duplicate names, toMap keeps the last index, and serialNames holds each name once.
     */
    val elementNameIndices = elementNames.withIndex().map { Pair(it.value, it.index) }.toMap()
    val typeParameterDescriptors = typeParameters.compactArray()

    override val isNullable: Boolean
        get() = false

    // -3 marks a name that is not an element of this descriptor.
    override fun getElementIndex(name: String): Int = elementNameIndices[name] ?: -3

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    override val isInline: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Descriptors whose elements differ only in name compare equal here.
        return other is GeneratedDescriptor &&
                serialName == other.serialName &&
                typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
                elementsCount == other.elementsCount &&
                (0 until elementsCount).all {
                    getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                            getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
                }
    }

    override fun hashCode(): Int = hash.value

    override fun toString(): String {
        // Produces text such as "User(id: Int, name: String)" when the element descriptors are
        // named Int and String.
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            getElementName(it) + ": " + getElementDescriptor(it).serialName
        }
    }
}
