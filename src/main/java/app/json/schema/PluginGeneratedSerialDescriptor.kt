/*
 * Immutable descriptor built from a snapshot of a DescriptorBuilder. Element names, descriptors,
 * annotations and optionality are copied into arrays indexed by element position, and a
 * name-to-index map serves lookups by name. elementsCount is passed in separately and must match
 * the number of elements added to the builder for the index-based accessors to cover every
 * element. Equality and hashing use the serial name, the type parameters and the element types,
 * not the element names.
 */
package app.json.schema

import app.json.internal.SerialNamesHolder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

public class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder
) : SerialDescriptor, SerialNamesHolder {

    private val elementNameSet: HashSet<String> = HashSet(builder.elementNames)
    public val elementNames: Array<String> = builder.elementNames.toTypedArray()
    public val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * Built from the builder's names, which addElement keeps unique, so no entry overwrites
     * another.
     */
    private val elementIndexByName = elementNames.withIndex().associate { it.value to it.index }
    private val typeParameterDescriptors = typeParameters.toTypedArray()
    /**
     * Hashes only the type parameters, which equals also compares, so equal descriptors hash
     * alike. With no type parameters, every instance hashes to 1.
     */
    private val hashCodeValue by lazy {
        typeParameterDescriptors.contentHashCode()
    }

    override val serialNames: Set<String>
        get() = elementNameSet

    override val isNullable: Boolean
        get() = false

    override fun getElementIndex(name: String): Int {
        // -3 marks a name that is not an element of this descriptor
        return elementIndexByName[name] ?: -3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are matched by position, on their descriptor's serial name and kind only.
        // Element names and optionality are not compared.
        for (i in 0 until elementsCount) {
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun getElementName(index: Int): String = elementNames[index]

    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun hashCode(): Int = hashCodeValue

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override val isInline: Boolean
        get() = false

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    /**
     * For example, serialName "Point" with elements x and y of kotlin.Int prints
     * "Point(x:kotlin.Int, y:kotlin.Int)".
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
        "${getElementName(it)}:${getElementDescriptor(it).serialName}"
    }
}
