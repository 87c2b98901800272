package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * Forwarder for code in compiled form: the corner size of a fixed number of dp, whose library
 * class Java can't construct.
 */
class FixedCornerSize(size: Float) : CornerSize by CornerSize(size.dp)
