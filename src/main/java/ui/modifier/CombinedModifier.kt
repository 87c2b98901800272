/*
 * Joins two modifiers into one chain in which the elements of first come before those of second.
 * all needs both parts to pass, and foldIn folds first and then second. Equality and hash both use
 * both parts.
 */
package ui.modifier

import androidx.compose.ui.Modifier

internal class CombinedModifier(
    private val first: Modifier,
    private val second: Modifier
) : Modifier {
    override fun all(predicate: (Element) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R =
        second.foldIn(first.foldIn(initial, operation), operation)

    /**
     * Elements a and b give "[a, b]", and an empty chain gives "[]".
     */
    override fun toString(): String {
        return "[" + foldIn("") { input, element ->
            if (input.isEmpty()) element.toString() else "$input${", "}$element"
        } + ']'
    }

    override fun equals(other: Any?): Boolean = other is CombinedModifier && first == other.first && second == other.second

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()
}
