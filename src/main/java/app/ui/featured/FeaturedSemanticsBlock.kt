package app.ui.featured

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Marca el nodo de la imagen destacada con el rol de imagen para accesibilidad.
 */
class FeaturedSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Marks the node with the image role so accessibility services announce it as an image.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
