package app.descriptor

import app.state7.ArrayUtils
import app.state7.KeySetProvider

/**
 * Element arrays are built once from the builder. Indexes into them must stay below elementsCount.
 */
class GeneratedDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<ElementDescriptor>,
    builder: SerialDescriptorBuilder
) : ElementDescriptor, KeySetProvider {
    override val annotations: List<Annotation> = builder.b

    override val keys: Set<String>
    val elementNames = builder.c.toTypedArray()
    val elementDescriptors = ArrayUtils.b(builder.e)
    val elementAnnotations = builder.f.toTypedArray()
    val elementOptionality = builder.g.toBooleanArray()

    val hash: Lazy<Int>

    init {
        val names = builder.c
        this.keys = names.toHashSet()
        // Lazy so that typeParameterDescriptors, declared below, is already set when the hash is
        // first computed. Computing it eagerly here would read it before initialization.
        this.hash = lazy {
            var result = serialName.hashCode()
            result = 31 * result + typeParameterDescriptors.contentHashCode()
            for (index in 0 until elementsCount) {
                result = 31 * result + getElementDescriptor(index).serialName.hashCode()
                result = 31 * result + getElementDescriptor(index).kind.hashCode()
            }
            result
        }
    }

    /**
     * With duplicate names, toMap keeps the last index, and keys holds each name once.
     */
    val elementNameIndices = elementNames.withIndex().map { Pair(it.value, it.index) }.toMap()
    val typeParameterDescriptors = ArrayUtils.b(typeParameters)

    override val isNullable: Boolean
        get() = false

    // -3 marks a name that is not an element of this descriptor.
    override fun getElementIndex(name: String): Int = elementNameIndices[name] ?: -3

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): ElementDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    override val isInline: Boolean
        get() = false

    /**
     * Elements are compared only by serialName and kind, the same fields the hash uses. Element
     * names and annotations do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            getElementName(it) + ": " + getElementDescriptor(it).serialName
        }
    }
}
