/*
 * Provides three zero-argument callbacks chosen by kind. Kind 0 pops the navigation back stack and
 * then flags the screen state as navigated back. Kind 1 performs an item's action through a
 * UriHandler. Any other kind builds a map from every alternative JSON name of a serial
 * descriptor's elements to that element's index.
 */
package app.navigation2

import app.actions.performAction
import app.item.ItemState
import app.state.ScreenStateHolder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
class SerialNamesMapSupplier(
    val kind: Int,
    val captured: Any?,
    val captured2: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (captured as androidx.navigation.NavHostController).popBackStack()
                (captured2 as ScreenStateHolder).setNavigatedBack(true)
                return Unit
            }
            1 -> {
                performAction((captured as ItemState).action, captured2 as androidx.compose.ui.platform.UriHandler)
                return Unit
            }
            else -> {
                // Maps every alternative JSON name to the index of its element
                val builder = LinkedHashMap<String, Int>()
                val json = captured2 as Json
                val configuration = json.configuration
                val descriptor = captured as SerialDescriptor
                uh.n_2.a(descriptor, json)
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i)
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, so such elements add no names, and an element's own serial name is
                    // never added.
                    val annotation = annotations.filterIsInstance<JsonNames>().singleOrNull()
                    annotation?.names?.forEach { name ->
                        val entity = if (descriptor.kind == SerialKind.ENUM) {
                            "enum value"
                        } else {
                            "property"
                        }
                        // Any name seen twice fails, whether it appears on two elements or is
                        // repeated on one. If id has names ["ID", "ident"] and ref has ["ID"],
                        // processing ref finds "ID" already mapped to index 0 and throws with both
                        // element names.
                        if (builder.containsKey(name)) {
                            val message = "The suggested name '$name' for $entity ${descriptor.getElementName(i)}" +
                                " is already one of the names for $entity " +
                                "${descriptor.getElementName(builder.getValue(name))} in $descriptor"
                            throw uh.m_2(message)
                        }
                        builder[name] = i
                    }
                }
                // An empty result returns emptyMap instead of the builder; otherwise the
                // LinkedHashMap keeps the names in element order.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
        }
    }
}
