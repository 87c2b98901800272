/*
 * Wraps a plugin-generated descriptor together with a Kotlin class. The wrapper gets its own
 * serial name and identity. Element queries, the kind and the annotations are all forwarded to the
 * wrapped descriptor. Two wrappers are equal only when both the wrapped descriptor and the class
 * match.
 */
package app.json.schema

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class ContextualSerializerDescriptor(
    internal val original: PluginGeneratedSerialDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor {

    /**
     * Computed once at construction. For example, original "Box" with kClass String gives
     * "Box<String>". A class without a simple name yields "Box<null>".
     */
    override val serialName: String = original.serialName + "<" + kClass.simpleName + ">"

    override val isNullable: Boolean
        get() = false

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SerialKind
        get() = original.kind

    override fun equals(other: Any?): Boolean {
        val that = other as? ContextualSerializerDescriptor
        return that != null && original == that.original && that.kClass == kClass
    }

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    /**
     * Consistent with equals: equal wrappers share the same class, and the original's name check
     * in its own equals gives them the same serialName.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override val isInline: Boolean
        get() = false

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
