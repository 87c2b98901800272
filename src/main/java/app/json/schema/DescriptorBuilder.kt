/*
 * Collects element metadata in four parallel lists, which PluginGeneratedSerialDescriptor copies
 * into arrays. Index i in each list describes the same element, in insertion order.
 */
package app.json.schema

import kotlinx.serialization.descriptors.SerialDescriptor

public class DescriptorBuilder(serialName: String) {
    public val serialName: String

    internal val elementNames: ArrayList<String> = ArrayList()

    private val elementNameSet: HashSet<String> = HashSet()

    internal val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()

    internal val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()

    internal val elementOptionality: ArrayList<Boolean> = ArrayList()

    init {
        this.serialName = serialName
    }

    public fun addElement(
        elementName: String,
        descriptor: SerialDescriptor
    ) {
        // A duplicate name throws IllegalArgumentException before any list changes, so the lists
        // keep equal lengths. Each new element starts with no annotations and is not optional.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptionality.add(false)
    }
}
