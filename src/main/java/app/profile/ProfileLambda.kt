/*
 * Packs three unrelated behaviours into one function object, picked by the kind given at
 * construction. Each invoke casts its argument to the type its branch expects, so a wrong argument
 * type for a kind throws ClassCastException.
 */
package app.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import java.util.Locale

// 0: empty semantics block, 1: capitalizes the first letter of a word, else: builds the JsonElement descriptor
private class ProfileLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * For kind 1, "profile" becomes "Profile" and an empty string comes back unchanged.
     * Locale.ROOT keeps the result the same whatever the device locale is.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        1 -> {
            p1 as String
            val word = p1
            word.replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
        else -> {
            p1 as ClassSerialDescriptorBuilder
            val `$this$buildSerialDescriptor` = p1
            // Each element descriptor is wrapped in defer so it is only resolved when first read.
            // JsonObject and JsonArray hold JsonElement values again, so an eager lookup would hit
            // that cycle while this descriptor is still being built.
            `$this$buildSerialDescriptor`.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            `$this$buildSerialDescriptor`.element("JsonNull", defer { JsonNullSerializer.descriptor })
            `$this$buildSerialDescriptor`.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            `$this$buildSerialDescriptor`.element("JsonObject", defer { JsonObjectSerializer.descriptor })
            `$this$buildSerialDescriptor`.element("JsonArray", defer { JsonArraySerializer.descriptor })
            Unit
        }
    }
}
