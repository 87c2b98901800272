package app.dialog2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import w0.G_2

// Lambda 1
internal fun SemanticsOrCallback(text: String) = { receiver: SemanticsPropertyReceiver ->
    receiver.contentDescription = text
}

// Lambda 2
internal fun SemanticsOrCallback(onChanged: (Boolean) -> Unit) = { state: G_2 ->
    onChanged(state.a())
}
